package repository

import app.preferences.GamePreferences

/**
 * Where the 2048 game keeps its record and saved board.
 */
open class GameRepository(val preferences: GamePreferences)
