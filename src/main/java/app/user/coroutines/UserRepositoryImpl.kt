package app.user.coroutines

/** The jobs' name for the user repository. */
typealias UserRepositoryImpl = ProfileViewModelParams
