/*
 * Empty GenericTypeIndicator subclass whose supertype argument tells Firebase to deserialize into
 * UserRating.
 */
package com.bellaren.matematika.data.repository.user

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.GenericTypeIndicator

class UsersRatingType : GenericTypeIndicator<UserRating>() {
}
