// Stand-in for the Firebase SDK annotation com.google.firebase.database.Exclude, written for this
// project. The in-memory database stand-in leaves a property marked with it out of bean mapping,
// in both directions. Placed on a Kotlin "isX" property it lands on the field "isX"; the stand-in
// then also excludes the bean property "x" that the getter isX() / setter setX() would give.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
