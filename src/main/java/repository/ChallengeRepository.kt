package repository

/** The view models' names for the challenge repository. */
typealias ChallengeRepository = app.challenge2.ChallengeRepository

typealias ChallengeRepositoryImpl = app.challenge2.ChallengeRepository
