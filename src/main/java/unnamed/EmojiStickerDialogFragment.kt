/*
 * Shows a bottom sheet that lays out a fixed set of 21 sticker drawables in a four-column grid,
 * alongside an array of 21 display names that Java code can read as static fields. onSetupDialog
 * builds the sheet: it inflates the layout, attaches the sheet callback to the bottom sheet
 * behavior, paints the sheet white and hands the fragment itself to the grid adapter.
 * editImageActivity is lateinit and is never assigned here, so any reader must see it set from
 * outside first.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meltedor.appofficer.R
import com.meltedor.appofficer63.station2.EditImageActivity

class EmojiStickerDialogFragment : BaseBottomSheetFragment() {
  lateinit var editImageActivity: EditImageActivity
  /**
   * Created once per fragment with this fragment as an argument, and installed on the sheet's
   * behavior in onSetupDialog.
   */
  val bottomSheetCallback=StickerSheetCallback(1, this)

  companion object {

    // @JvmField exposes both arrays as plain static fields to Java; each array holds 21 entries,
    // the same count used for the grid's view cache below.
    @JvmField
    val stickerIcons = arrayOf(
      R.drawable.pin_new1, R.drawable.pin_new2, R.drawable.pin_new3,
      R.drawable.pin_new4, R.drawable.pin_new5, R.drawable.pin_new6,
      R.drawable.pin_new7, R.drawable.pin_new8, R.drawable.pin_new9,
      R.drawable.pin_new10, R.drawable.pin_new11, R.drawable.pin_new12,
      R.drawable.pin_new13, R.drawable.pin_new14, R.drawable.pin_new15,
      R.drawable.pin_new16, R.drawable.pin_new17, R.drawable.pin_new18,
      R.drawable.pin_new19, R.drawable.pin_new20, R.drawable.pin_new21)

    @JvmField
    val emojiNames = arrayOf(
        "事故點表示_星",
        "事故點表示_火",
        "危險物品位置",
        "大樓蓄水池",
        "天然水源",
        "地上式消防栓",
        "地下式消防栓",
        "火勢延燒歷程",
        "人命救出確認,女",
        "人命救出確認,男",
        "可視人命受困,女",
        "可視人命受困,男",
        "接觸受困者,女",
        "接觸受困者,男",
        "確認人命受困誤報",
        "據報人命受困",
        "進入口管制點圖示",
        "雲梯車架梯",
        "雙截梯架梯",
        "環境天候",
        "分叉水線"
    )
  }




  // The context the sticker rows load their images with.
  fun getHostContext(): Context = requireContext()

  override fun onSetupDialog(dialog: Dialog, style: Int) {
    super.onSetupDialog(dialog, style)
    //Get the content View
    val contentView = View.inflate(context, R.layout.fragment_bottom_sticker_emoji_dialog, null)
    // The sheet container becomes contentView's parent only once setContentView has run, so the
    // parent casts below depend on this order.
    dialog.setContentView(contentView)

    //Get the coordinator layout behavior
    val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
    // The cast above throws ClassCastException if the parent's params are not coordinator params,
    // while a null behavior only means no callback is attached.
    val behavior = layoutParams.behavior
    //Set callback
    if (behavior != null && behavior is BottomSheetBehavior<*>) {
      behavior.setBottomSheetCallback(bottomSheetCallback)
    }
    (contentView.parent as View)
        .setBackgroundColor(requireContext().resources.getColor(android.R.color.white))

    val rvEmoji: RecyclerView = contentView.findViewById<RecyclerView>(R.id.rvEmoji)!!
    rvEmoji.layoutManager = GridLayoutManager(activity, 4)
    val adapter = TypedListAdapter(this)
    rvEmoji.adapter = adapter
    rvEmoji.setHasFixedSize(true)
    // Caching 21 item views, one per sticker, lets rows that scroll off come back without being
    // rebound.
    rvEmoji.setItemViewCacheSize(21)

  }


}
