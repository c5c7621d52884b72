/*
 * Subclass that carries UserRating as its type argument, letting Firebase snapshot reads return
 * that model.
 */
package com.bellaren.matematika.data.repository.user

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.GenericTypeIndicator

class UsersWithLimitByPointsRatingType : GenericTypeIndicator<UserRating>()
