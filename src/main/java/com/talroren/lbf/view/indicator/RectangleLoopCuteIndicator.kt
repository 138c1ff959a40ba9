/*
 * Draws a row of pill-shaped page markers for a ViewPager whose current slot can hand its extra
 * width to the next slot as a progress fraction grows. The constructors read styled attributes and
 * build the checked and unchecked paints. bindViewPager sets the slot count and the view's layout
 * size, setCurrentIndex stores the index and invalidates, and onDraw computes each slot's edges
 * from currentIndex and progress. bindViewPager must run before drawing, since pageCount stays 0
 * until then.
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
import com.talroren.lbf.R

class RectangleLoopCuteIndicator : LinearLayout {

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

    // 当前选中item的切换进度
    private var progress: Float = 0f
    // 当前选中的item索引
    private var currentIndex: Int = 0

    // 有效item的数量
    private var pageCount: Int = 0

    /**
     * Shared by every slot in onDraw; each pass overwrites all four edges, so no rect is allocated
     * per frame.
     */
    private var indicatorRect: RectF = RectF()

    /**
     * All constructors finish in initAttributes; with null attrs only the defaults apply.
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
        checkedColor = typedArray.getColor(
            0,
            checkedColor.toInt()
        ).toLong()
        // toInt() on the Long default keeps its low 32 ARGB bits, and the color read back is
        // widened to Long again.
        uncheckedColor = typedArray.getColor(
            8,
            uncheckedColor.toInt()
        ).toLong()
        shadowColor = typedArray.getColor(
            5,
            shadowColor.toInt()
        ).toLong()
        // Returned in pixels, matching the dpToPx defaults above.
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
        // The TypedArray is released once every attribute has been read.
        typedArray.recycle()

        // Shape shadows from setShadowLayer need software rendering on many API levels, so a
        // software layer is set.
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
                // The shadow is offset by half its radius on both axes, e.g. 1 px for a 2 px
                // radius, and only on the checked paint.
                setShadowLayer(
                    shadowRadius,
                    shadowRadius / 2,
                    shadowRadius / 2,
                    shadowColor.toInt()
                )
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
        // Multiplies by display density: 5 dp at density 2 gives 10 px.
        return dp * context.resources.displayMetrics.density
    }

    /**
     * 设置选中的指示器索引
     */
    fun setCurrentIndex(index: Int) {
        // Ignored when selectable is false; progress is not reset here, so the redraw uses
        // whatever value it holds.
        if (selectable) {
            currentIndex = index;
            invalidate();
        }
    }

    /**
     * 绑定 ViewPager，获取有效索引数量
     */
    fun bindViewPager(viewPager: ViewPager, isLoop: Boolean) {
        if (null == viewPager.adapter) {
            throw IllegalArgumentException("viewPager adapter not be null");
        }
        // Loop mode removes two adapter pages from the count: count 6 gives 4 slots.
        pageCount = if (isLoop) {
            viewPager.adapter!!.count - 2;
        } else {
            viewPager.adapter!!.count;
        }

        // Width is activeWidth for one slot plus itemHeight + itemSpacing for each other slot,
        // which equals the right edge of the last slot: defaults at density 1 with 4 pages give 20
        // + 15*3 = 65 px, or 67 with a 2 px shadow. The existing layoutParams object is written in
        // place.
        if (shadowEnabled) {
            // 开启阴影时宽度多加一个阴影半径，保证阴影显示完整
            val skewWidth = (activeWidth + (itemHeight + itemSpacing) * (pageCount - 1) + shadowRadius).toInt();
            layoutParams.width = skewWidth;
            // 高度增加一个阴影半径，避免Y轴偏移的阴影被截断
            layoutParams.height = (itemHeight + shadowRadius).toInt();

        } else {
            // 没有设置阴影，宽度不用加阴影半径
            val skewWidth =  (activeWidth + (itemHeight + itemSpacing) * (pageCount - 1)).toInt();
            layoutParams.width = skewWidth;
            layoutParams.height = itemHeight.toInt();
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draws nothing in the layout editor or while pageCount is still 0.
        if (isInEditMode || pageCount == 0) {
            return
        }
        
        for (index in 0 until pageCount) {
            var left = 0f;
            var right = 0f;
            // 每个item的left、right位置，从左往右排列依次更新，每个item加item间距，
            // 选中画笔的item比未选中多个加（选中宽度-item高度）（即宽比2:1，等于多出一个item的宽度）
            if (index < currentIndex) {
                // Slots before the current one are itemHeight wide at one step per index: index 0
                // spans 0..10.
                left = index * (itemHeight + itemSpacing)
                right = left + itemHeight
            } else if (index == currentIndex) {
                // 当前选中的中间item的left固定不变还和index有关，right根据progress进行渐变
                left = index * (itemHeight + itemSpacing)
                // As progress runs from 0 to 1, the current slot's right edge moves from left +
                // activeWidth to left + itemHeight: defaults with currentIndex 1 give 15..35 at
                // progress 0 and 15..25 at progress 1.
                right =
                    left + itemHeight + (activeWidth - itemHeight) * (1 - progress)
            } else if (index == (currentIndex + 1)) {
                // 当前选中的右侧，即将选中向右渐变item
                left = itemHeight + (activeWidth - itemHeight) * (1 - progress) + (index - 1) * (itemHeight + itemSpacing) + itemSpacing
                // The next slot keeps its right edge fixed while its left edge follows the
                // shrinking current slot plus one spacing: index 2 spans 40..50 at progress 0 and
                // 30..50 at progress 1, so it grows from itemHeight to activeWidth.
                right = activeWidth + index * (itemHeight + itemSpacing)
            } else {
                // 渐变item之后的item，依次排列
                left =
                    activeWidth + itemSpacing + (index - 1) * (itemHeight + itemSpacing)
                // Slots further right are placed after one activeWidth-wide slot, so they do not
                // move with progress: index 3 spans 55..65.
                right = left + itemHeight
            }

            // 2. 设置指示器
            indicatorRect.left = left;
            indicatorRect.top = 0f;
            indicatorRect.right = right;
            indicatorRect.bottom = itemHeight;

            // 绘制圆角
            val radius = itemHeight / 2;
            // The radius of half the height rounds both ends fully; the growing next slot still
            // uses the unchecked paint.
            if (index == currentIndex) {
                canvas.drawRoundRect(
                    indicatorRect, radius, radius, paint
                );
            } else {
                canvas.drawRoundRect(
                    indicatorRect, radius, radius, unCheckPaint
                );
            }
        }
    }
}
