/*
 * Bottom sheet of shape controls that push settings into the host edit activity's shape builder
 * and photo editor. onViewCreated wires a radio group that picks the shape type, two seek bars for
 * opacity and size handled by this fragment's listener methods, and a horizontal color list. Every
 * handler returns early while editImageActivity is null. The preview circle is lateinit and
 * assigned in onViewCreated, so seek bar callbacks must not arrive before that view setup has run.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltedor.appofficer.R
import com.meltedor.appofficer63.station2.Blank.CircleView
import com.meltedor.appofficer63.station2.EditImageActivity

class ShapeOptionsFragment : BaseBottomSheetFragment(),
  SeekBar.OnSeekBarChangeListener {
  var editImageActivity: EditImageActivity? = null
  lateinit var circleView: CircleView
  /**
   * Holds a color resource id, not a resolved color value, and is passed to the preview circle as
   * that id.
   */
  var defaultColor = R.color.black

  override fun onViewCreated(view: View) {
    val shapeColors: RecyclerView = view.findViewById<RecyclerView>(R.id.shapeColors)!!
    val shapeOpacitySb: SeekBar = view.findViewById<SeekBar>(R.id.shapeOpacity)!!
    val shapeSizeSb: SeekBar = view.findViewById<SeekBar>(R.id.shapeSize)!!
    val shapeRadioGroup: RadioGroup = view.findViewById<RadioGroup>(R.id.shapeRadioGroup)!!
    circleView = view.findViewById<CircleView>(R.id.showview)!!


    circleView.setBaseColor(defaultColor)


    // Each case sets a new shape type on the activity's shared builder and passes the result to
    // setShape; shapeWithBg gives Rectangle(true), shapeStroke gives Rectangle(false), and an
    // unmatched id changes nothing.
    shapeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
      val editImageActivity = editImageActivity ?: return@setOnCheckedChangeListener
      when (checkedId) {
        R.id.shapeWithBg -> {
          editImageActivity.photoEditor.setShape(
            editImageActivity.mShapeBuilder.withShapeType(
              ShapeType.Rectangle(
                true
              )
            )
          )
        }
        R.id.shapeStroke -> {
          editImageActivity.photoEditor.setShape(
            editImageActivity.mShapeBuilder.withShapeType(
              ShapeType.Rectangle(
                false
              )
            )
          )
        }
        R.id.shapeOval -> {
          editImageActivity.photoEditor.setShape(
            editImageActivity.mShapeBuilder.withShapeType(
              ShapeType.Oval
            )
          )
        }
        R.id.shapeLine -> {
          editImageActivity.photoEditor.setShape(
            editImageActivity.mShapeBuilder.withShapeType(
              ShapeType.Line()
            )
          )
        }
        R.id.shapeArrow -> {
          editImageActivity.photoEditor.setShape(
            editImageActivity.mShapeBuilder.withShapeType(
              ShapeType.Arrow()
            )
          )
        }
      }
    }

    // Both bars share this fragment as their listener, and onProgressChanged tells them apart by
    // view id.
    shapeOpacitySb.setOnSeekBarChangeListener(this)
    shapeSizeSb.setOnSeekBarChangeListener(this)

    val hostActivity = requireActivity()

    shapeColors.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
    shapeColors.setHasFixedSize(true)

    val colorListAdapter = ColorListAdapter(hostActivity)
    // While the activity is in crop mode, a color pick saves the shape color the editor currently
    // holds into Status.savePenCameraColor.
    colorListAdapter.setOnColorChangeListener(
      object : ColorListAdapter.OnColorChangeListener {
        override fun onColorChangeListener(colorCode: Int) {
          val editImageActivity = editImageActivity ?: return
          if (editImageActivity.isCrop) {
            Status.savePenCameraColor = editImageActivity.getPhotoEditor().getShapeColor()
          }
        }
      }
    )
    shapeColors.adapter = colorListAdapter

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // Inflated without attaching to container, since the fragment framework adds the returned view
    // itself.
    return inflater.inflate(R.layout.fragment_bottom_shapes_dialog,container,false)
  }

  /**
   * Progress is used unscaled, and fromUser is not checked, so programmatic changes apply too; a
   * size progress of 25 becomes shape size 25f, preview size 25 and brush size 25.
   */
  override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    when (seekBar.id) {
      R.id.shapeOpacity -> {
        val editImageActivity = editImageActivity ?: return

        // ✅ 更新 shapeBuilder 的透明度
        editImageActivity.mShapeBuilder.withShapeOpacity(progress)

        // ✅ 將 shapeBuilder 套用到繪圖
        editImageActivity.photoEditor.setShape(editImageActivity.mShapeBuilder)

        // ✅ 預覽圓圈也更新透明度
        circleView.setCircleAlpha(progress)

        // ✅ 更新畫筆透明度狀態
        editImageActivity.currentOpacity = progress
        editImageActivity.updateBrushInfo()

      }
      R.id.shapeSize -> {
        val editImageActivity = editImageActivity ?: return
        // 使用 setShape() 來設定筆刷大小
        editImageActivity.mShapeBuilder.withShapeSize(progress.toFloat())
        editImageActivity.photoEditor.setShape(editImageActivity.mShapeBuilder)

        editImageActivity.mTxtCurrentTool.setText(R.string.label_brush)
        circleView.setCircleSize(progress)

        // ✅ 更新畫筆大小狀態
        editImageActivity.currentBrushSize = progress
        editImageActivity.updateBrushInfo()

      }
    }
  }

  /**
   * Only progress changes matter, so touch start and stop do nothing.
   */
  override fun onStartTrackingTouch(seekBar: SeekBar) {}

  override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
