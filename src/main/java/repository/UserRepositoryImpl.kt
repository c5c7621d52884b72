package repository

/** The view models' name for the user repository. */
typealias UserRepositoryImpl = app.user.coroutines.ProfileViewModelParams
