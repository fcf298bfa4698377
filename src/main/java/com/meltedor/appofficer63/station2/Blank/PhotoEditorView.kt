/*
 * Builds a photo editing surface by layering three children in one RelativeLayout: the source
 * image, a filter view and a drawing view. They are added in that order, so the drawing view sits
 * on top. The filter and drawing views start hidden, and their layout rules tie them to the source
 * view's id, so they follow the source image's bounds. A filter call shows the filter view. The
 * next saveBitmap then takes the filtered bitmap, writes it back into the source view and hides
 * the filter view again; otherwise it returns the source bitmap.
 */
package com.meltedor.appofficer63.station2.Blank

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import unnamed.AttrIds3
import unnamed.CustomEffect
import unnamed.DrawingView
import unnamed.ErrorReporter
import unnamed.FilterType
import unnamed.FilterView
import unnamed.SourceImageView
import unnamed.TaskDispatcher2

public class PhotoEditorView : RelativeLayout {
    private val sourceView: SourceImageView
    internal val drawingView: DrawingView
    @JvmField internal val filterView: FilterView
    /**
     * Width mode for the source view, read only by configureSource. It is false when the
     * constructor runs, so the source starts at MATCH_PARENT width, and later changes take effect
     * only through setClipSourceImage.
     */
    private var clipSource: Boolean = false

    val source: ImageView
        get() = sourceView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        sourceView = SourceImageView(context, null, 0)
        // This must run before the rules below, because configureSource gives the source view id
        // 1, which every ALIGN_* rule in this constructor refers to.
        val layoutParams = configureSource(attrs)
        filterView = FilterView(context)
        filterView.visibility = View.GONE
        filterView.id = 3
        val filterLParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        filterLParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        // The filter view matches the source's top and bottom edges but keeps the full parent
        // width, unlike the drawing view, which is also pinned left and right.
        filterLParams.addRule(ALIGN_TOP, 1)
        filterLParams.addRule(ALIGN_BOTTOM, 1)
        sourceView.setOnImageChangedListener(TaskDispatcher2(15, this))
        drawingView = DrawingView(context)
        drawingView.visibility = View.GONE
        drawingView.id = 2
        val imgDrawViewLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imgDrawViewLayoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        imgDrawViewLayoutParams.addRule(ALIGN_TOP, 1)
        imgDrawViewLayoutParams.addRule(ALIGN_BOTTOM, 1)
        imgDrawViewLayoutParams.addRule(ALIGN_LEFT, 1)
        imgDrawViewLayoutParams.addRule(ALIGN_RIGHT, 1)
        addView(this.sourceView, layoutParams)
        addView(filterView, filterLParams)
        addView(this.drawingView, imgDrawViewLayoutParams)
    }

    /**
     * If rendering the filter fails, the error is reported and null is returned with the filter
     * view still visible. On the unfiltered path, a source view with no bitmap throws through the
     * !! operator instead of returning null.
     */
    internal suspend fun saveBitmap(): Bitmap? {
        return if (filterView.visibility == View.VISIBLE) {
            val filterBitmap = try {
                filterView.CompressBitmap()
            } catch (throwable: Throwable) {
                ErrorReporter.report("Couldn't save bitmap with filter", throwable)
                return null
            }
            sourceView.setImageBitmap(filterBitmap)
            filterView.visibility = View.GONE
            filterBitmap
        } else {
            sourceView.bitmap!!
        }
    }

    /**
     * When attrs is given, index 0 of the styled attributes is read as a drawable and set on the
     * source. Passing null, as setClipSourceImage does, keeps the current image and only rebuilds
     * the id, scale settings and layout params.
     */
    fun configureSource(attrs: AttributeSet?): RelativeLayout.LayoutParams {
        sourceView.id = 1
        sourceView.adjustViewBounds = true
        sourceView.scaleType = ImageView.ScaleType.FIT_XY
        attrs?.let {
            var typedArray = context.obtainStyledAttributes(it, AttrIds3.attrIdsSingle)
            typedArray.getDrawable(0)?.let(sourceView::setImageDrawable)
        }

        val layoutWidthParam =
                if (clipSource) RelativeLayout.LayoutParams.WRAP_CONTENT else RelativeLayout.LayoutParams.MATCH_PARENT

        val sourceLayoutParams = RelativeLayout.LayoutParams(layoutWidthParam, RelativeLayout.LayoutParams.WRAP_CONTENT)

        sourceLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        return sourceLayoutParams
    }

    internal fun setClipSourceImage(clipSourceImage: Boolean) {
        clipSource = clipSourceImage
        val layoutParams = configureSource(null)
        sourceView.layoutParams = layoutParams
    }

    /**
     * Showing the filter view here is what makes the next saveBitmap take the filtered path. The
     * CustomEffect overload below behaves the same way.
     */
    internal fun setFilterEffect(filterType: FilterType) {
        filterView.visibility = View.VISIBLE
        filterView.setFilterEffect(filterType)
    }

    internal fun setFilterEffect(customEffect: CustomEffect?) {
        filterView.visibility = View.VISIBLE
        filterView.setFilterEffect(customEffect)
    }

    companion object
}
