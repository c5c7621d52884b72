/*
 * Backs a RecyclerView of profile images in which the player picks an avatar or taps to buy a
 * locked one. The constructor copies the images with the accessible ones (free, or with a code in
 * allowedCodes) first, and marks the one matching selectedCode. The view holder gets two callbacks
 * that take an adapter position: the buy path passes that item to onBuyImage, and the select path
 * moves the selection flag and reports the new type through onTypeChanged. Binding reads only
 * items, so each change updates the list before notifying.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.data.ProfileImage
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.databinding.ItemProfileImageBinding
import app.utils.UiHelpers

class ProfileImageAdapter(
    private val onBuyImage: ((image: ProfileImage) -> Unit)?,
    private val onTypeChanged: (arg: ProfileImageEnum) -> Unit,
    private val allowedCodes: List<Int>,
    allImages: List<ProfileImage>,
    private val selectedCode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<ProfileImage> = ArrayList()

    init {
        items.addAll(allImages
            .sortedByDescending {
                isAccessible(it)
            }
        )

        val selectedImageIndex = items.indexOfFirst { it.type.code == selectedCode }
        // indexOfFirst gives -1 when no code matches, and getOrNull(-1) is null, so then nothing
        // starts selected.
        items.getOrNull(selectedImageIndex)?.let { image ->
            items[selectedImageIndex] = image.copy(
                isSelected = true,
                imgAlpha = 0.6f
            )
        }
    }

    private fun isAccessible(item: ProfileImage): Boolean {
        return item.isFree || allowedCodes.contains(item.type.code)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = ItemProfileImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageSelectViewHolder(this, v, { pos ->
                onBuyImage?.let {
                        it(items[pos])
                }
            }, { pos ->
                val item = items[pos]

                // Taps on inaccessible items change nothing.
                if (isAccessible(item)) {
                    items.forEachIndexed { index, image ->
                        if (image.isSelected) {
                            items[index] = image.copy(
                                isSelected = false,
                                imgAlpha = 1f
                            )
                            notifyItemChanged(index)
                        }
                    }

                    items[pos] = items[pos].apply {
                        isSelected = true
                        imgAlpha = 0.6f
                    }

                    notifyItemChanged(pos)

                    onTypeChanged(item.type)
                }

            },
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as ImageSelectViewHolder)

        val item = items[position]
        val accessible = isAccessible(item)

        with(vh.binding) {
            UiHelpers.setImage(profileImg, item.imageId)

            // Locked images are drawn at half opacity whatever their stored imgAlpha.
            profileImg.alpha = if (accessible) item.imgAlpha else 0.5f

            chosenBtn.apply {
                visibility = if (item.isSelected) View.VISIBLE else View.GONE
            }

            if (accessible) {
                UiHelpers.gone(buyBtn)
                UiHelpers.gone(lock)
            } else {
                buyBtn.text = item.coinsToOpen.toString()
                buyBtn.visibility = View.VISIBLE
                lock.visibility = View.VISIBLE
            }
        }
    }
}
