/*
 * One drawable per index, 19 entries, so callers must keep the index at most 18. Indexes 13 to 18,
 * tiles 4096 up to 131072, all show tile_big, and both 0 and 1 show tile_empty.
 */
package widgets

import com.bellaren.matematika.R

/**
 * Tile backgrounds by the number of halvings of the value: 0 for an empty cell, 2 for a 2, 3 for
 * a 4, up to 12 for 2048; larger tiles share the last one.
 */
object TileBackgrounds {
    val backgrounds = intArrayOf(
        R.drawable.tile_empty, R.drawable.tile_empty, R.drawable.tile_2, R.drawable.tile_4,
        R.drawable.tile_8, R.drawable.tile_16, R.drawable.tile_32, R.drawable.tile_64,
        R.drawable.tile_128, R.drawable.tile_256, R.drawable.tile_512, R.drawable.tile_1024,
        R.drawable.tile_2048, R.drawable.tile_big, R.drawable.tile_big, R.drawable.tile_big,
        R.drawable.tile_big, R.drawable.tile_big, R.drawable.tile_big
    )
}
