/*
 * Draws a row of pill-shaped page markers for a ViewPager, with the current page wider and in the
 * checked color. The constructors read colors, sizes and flags from styled attributes into fields
 * and build two paints. bindViewPager then fixes the slot count and writes this view's layout
 * size, setCurrentIndex stores the index and invalidates, and onDraw lays out every slot from
 * those fields. bindViewPager has to run before anything is drawn, since pageCount stays 0 until
 * then.
 */
package com.talroren.lbf.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.support.v4.view.ViewPager
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R

class RectangleCuteIndicator : LinearLayout {

    /**
     * Used only as the log tag for the width printed in bindViewPager.
     */
    val TAG: String = "RectangleCuteIndicator"

    // 默认样式
    // 选中颜色
    private var checkedColor: Long = 0xFFFFFFFF
    // 非选中颜色
    private var uncheckedColor: Long = 0xFFD9D9D9
    // 阴影颜色
    private var shadowColor: Long = 0x88000000
    // 是否可选择
    private var selectable: Boolean = true
    // 是否开启阴影
    private var shadowEnabled: Boolean = true

    // 默认尺寸
    // 选中item宽度
    private var activeWidth: Float = 0f
    // 每个item的高度
    private var itemHeight: Float = 0f
    // 每个item之间的间距
    private var itemSpacing: Float = 0f
    // 阴影半径（开启阴影时才生效）
    private var shadowRadius: Float = 0f

    // 选中画笔
    private lateinit var paint: Paint
    // 非选中画笔
    private lateinit var unCheckPaint: Paint

    // 已选中的item索引
    private var currentIndex: Int = 0

    // 有效item的数量
    private var pageCount: Int = 0

    /**
     * One RectF is reused for every slot in onDraw, so no rect is allocated per frame; each pass
     * overwrites all four edges.
     */
    private var indicatorRect: RectF = RectF()

    /**
     * Every constructor ends in initAttributes, so both paints exist before the first onDraw; this
     * one passes null attrs, so the defaults are kept.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
    }


    /**
     * 初始化属性
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // 默认选中item宽度为20dp，宽比为2:1
        activeWidth = dpToPx(20f)
        // 默认高度为10dp
        itemHeight = dpToPx(10f)
        // 默认item之间的间距为5dp
        itemSpacing = dpToPx(5f)
        // 默认阴影半径为2dp
        shadowRadius = dpToPx(2f)
        // 允许自身绘制，使onDraw被调用
        setWillNotDraw(false)

        // 获取属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RectangleCuteIndicator, defStyleAttr, 0
        )
        // 获取自定义属性（按styleable中的下标读取）
        checkedColor =
            typedArray.getColor(
                0,
                checkedColor.toInt()
            ).toLong()
        // Colors sit in Long fields so literals such as 0xFFD9D9D9 fit; toInt() keeps the low 32
        // ARGB bits for getColor, and the result is widened back.
        uncheckedColor =
            typedArray.getColor(
                8,
                uncheckedColor.toInt()
            ).toLong()
        shadowColor = typedArray.getColor(
            5,
            shadowColor.toInt()
        ).toLong()
        // getDimension returns pixels, and the defaults were already converted by dpToPx, so both
        // sources share one unit.
        activeWidth = typedArray.getDimension(
            4,
            activeWidth
        )
        itemHeight = typedArray.getDimension(
            1,
            itemHeight
        )
        itemSpacing = typedArray.getDimension(
            7,
            itemSpacing
        )
        shadowRadius = typedArray.getDimension(
            6,
            shadowRadius
        )
        selectable = typedArray.getBoolean(
            2,
            selectable
        )
        shadowEnabled = typedArray.getBoolean(
            3,
            shadowEnabled
        )
        // Called after the last read; the TypedArray must not be used after recycle.
        typedArray.recycle()

        // setShadowLayer on shapes is drawn only by software rendering on many API levels, so the
        // view is forced onto a software layer.
        if (shadowEnabled) {
            // 阴影兼容的版本
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // 选中画笔设置
        paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = checkedColor.toInt()
            style = Paint.Style.FILL
            if (shadowEnabled) {
                // Only the checked paint gets a shadow, offset right and down by half its radius:
                // a 2 px radius gives a 1 px offset on each axis.
                setShadowLayer(shadowRadius, shadowRadius / 2, shadowRadius / 2, shadowColor.toInt())
            }
        }

        // 未选中画笔设置
        unCheckPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = uncheckedColor.toInt()
            style = Paint.Style.FILL
        }
    }

    /**
     * dp 转 px
     */
    fun dpToPx(dp: Float): Float {
        // Scales by display density, e.g. 10 dp at density 3 gives 30 px.
        return dp * context.resources.displayMetrics.density
    }

    /**
     * 设置选中的指示器索引
     */
    fun setCurrentIndex(index: Int) {
        // When selectable is false the call is ignored and currentIndex keeps its last value, 0 by
        // default.
        if (selectable) {
            currentIndex = index
            invalidate()
        }
    }

    /**
     * 绑定 ViewPager，获取有效索引数量
     */
    fun bindViewPager(viewPager: ViewPager, isLoop: Boolean) {
        if (null == viewPager.adapter) {
            throw IllegalArgumentException("viewPager adapter not be null")
        }
        // Loop mode drops two adapter pages from the slot count: count 5 gives 3 slots.
        pageCount = if (isLoop) {
            viewPager.adapter!!.count - 2
        } else {
            viewPager.adapter!!.count
        }

        // Width is activeWidth plus one step of itemHeight + itemSpacing per page, plus
        // shadowRadius with a shadow: defaults at density 1 with 3 pages give 20 + 15*3 + 2 = 67
        // px, height 12 px. The existing layoutParams object is changed in place, so the view must
        // already have one.
        if (shadowEnabled) {
            // 开启阴影时宽度多加一个阴影半径，保证阴影显示完整
            val paramsWidth = (activeWidth +
                    (itemHeight + itemSpacing) * (pageCount) + shadowRadius).toInt()
            Logger.log(TAG, "paramsWidth = $paramsWidth")
            layoutParams.width = paramsWidth
            // 高度增加一个阴影半径，避免Y轴偏移的阴影被截断
            layoutParams.height = (itemHeight + shadowRadius).toInt()

        } else {
            // 没有设置阴影，宽度不用加阴影半径
            val paramsWidth = (activeWidth +
                    (itemHeight + itemSpacing) * (pageCount)).toInt()
            Logger.log(TAG, "paramsWidth = $paramsWidth")
            layoutParams.width = paramsWidth
            layoutParams.height = itemHeight.toInt()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn in the layout editor or before bindViewPager has set a slot count.
        if (isInEditMode || pageCount == 0) {
            return
        }

        // Slots are itemHeight + itemSpacing apart, the current one is activeWidth wide. Example at
        // density 1 with current = 1: index 0 spans 0..10, index 1 spans 15..35, index 2 spans 40..50.
        for (index in 0 until pageCount) {
            var left = 0f
            var right = 0f
            // 每个item按item高度加间距依次排列
            if (index < currentIndex) {
                // 画选中左边的item
                left = index * (itemHeight + itemSpacing)
                // Items before the current one are itemHeight wide.
                right = itemHeight + left
            } else if (index == currentIndex) {
                // 画选中的item
                left = index * (itemHeight + itemSpacing)
                right = activeWidth + left
            } else {
                // 画选中右边的item
                left = index * (itemHeight + itemSpacing) - itemHeight + activeWidth
                // Later slots are shifted right by activeWidth - itemHeight so they clear the
                // wider current slot; with the example above, index 3 spans 55..65.
                right = activeWidth + index * (itemHeight + itemSpacing)
            }

            // 2. 设置指示器
            indicatorRect.left = left
            indicatorRect.top = 0f
            indicatorRect.right = right
            indicatorRect.bottom = itemHeight

            // 绘制圆角
            val radius = itemHeight / 2
            // A corner radius of half the height gives every slot fully round ends; only the
            // current slot uses the shadowed checked paint.
            if (index == currentIndex) {
                canvas.drawRoundRect(
                    indicatorRect, radius, radius, paint
                )
            } else {
                canvas.drawRoundRect(
                    indicatorRect, radius, radius, unCheckPaint
                )
            }
        }
    }
}
