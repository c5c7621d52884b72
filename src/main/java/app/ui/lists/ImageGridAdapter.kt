/*
 * Grid adapter with one cell per list element, each showing the same memory card image; the
 * elements themselves are only counted and never read.
 */
package app.ui.lists

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bellaren.matematika.R
import app.utils.UiHelpers

class ImageGridAdapter(private val context: Context, private val images:List<*>) : BaseAdapter()
{

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var image = convertView
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (image == null) {
            // A recycled view is returned unchanged, so the image is set only on fresh inflation;
            // inflating with a null parent skips parent layout params.
            image = inflater.inflate(R.layout.item_grid_single, null, false)
            val cardImage = image.findViewById<ImageView>(R.id.card_image)
            UiHelpers.setImage(cardImage, R.drawable.memory)
        }
        return image!!
    }

    /**
     * No per-item data or stable ids are exposed.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }


    override fun getCount(): Int {
        return images.size
    }
}
