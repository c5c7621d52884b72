/*
 * Another GenericTypeIndicator subclass, fixing UserRating as the target type for DataSnapshot
 * deserialization.
 */
package com.bellaren.matematika.data.repository.user

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.GenericTypeIndicator

class PlayersByCoinsOrPointsRatingType : GenericTypeIndicator<UserRating>()
