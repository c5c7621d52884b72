package com.bellaren.matematika.models

/** A player as the users search lists it. */
typealias User = UserRating
