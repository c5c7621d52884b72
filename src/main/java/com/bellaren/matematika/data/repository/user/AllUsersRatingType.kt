/*
 * Subclass that captures UserRating as a Firebase GenericTypeIndicator for typed snapshot reads.
 */
package com.bellaren.matematika.data.repository.user

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.GenericTypeIndicator

class AllUsersRatingType : GenericTypeIndicator<UserRating>() {
}
