/*
 * Builds a vertically stacked grid of sections from a SectionRecyclerViewBlueprint, using a
 * RecyclerView laid out by FlexboxLayoutManager. build() creates the RecyclerView and, once it has
 * a width, creates the Adapter and starts launchSectionCollection. That collection turns each
 * emitted section list into Cells, padding short rows with blank items, and submits them on the
 * main thread. The Adapter sizes each cell from the RecyclerView width, loads each section's
 * background image once, and has CellContainer crop a per-cell slice of it. Child views come from
 * the builder registered for each item's blueprint class, and the Adapter's per-section caches are
 * rebuilt on every submitList.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import c5.m_2

import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.google.android.flexbox.FlexboxLayoutManager

import java.security.InvalidParameterException

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import qd.x0_2

class SectionRecyclerViewBuilder(
	private val context: Context,
	private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards hi.a_2<ViewBuilder>>,
	private val backgroundLoader: BackgroundLoader,
	private val coilImageLoader: ImageLoader,
) : ViewBuilder {

	/**
	 * One grid slot of a section, with its position derived from indexOfSection and
	 * section.columnCount. With columnCount 3, index 4 gives row 1 and column 1. The edge flags
	 * decide which of the section's outer margin, padding, border and corner radius this cell
	 * carries, so the section's outer box is drawn only across its edge cells.
	 */
	data class Cell(
		val section: SectionRecyclerViewBlueprint.Section,
		val item: SectionRecyclerViewBlueprint.Item,
		val indexOfSection: Int,
	) {

		/**
		 * Integer division and remainder, so section.columnCount must be positive or building a
		 * Cell throws ArithmeticException.
		 */
		val row = this.indexOfSection / this.section.columnCount
		private val column = this.indexOfSection % this.section.columnCount

		val isTopRow = this.row == 0
		/**
		 * Compares against the section's declared lineCount rather than a count derived from
		 * items, so it is true only when lineCount matches the real number of rows.
		 */
		val isBottomRow = this.row == this.section.lineCount - 1
		val isLeftColumn = this.column == 0
		val isRightColumn = this.column == this.section.columnCount - 1
		val isCorner = (this.isTopRow || this.isBottomRow) && (this.isLeftColumn || this.isRightColumn)

		/**
		 * Only outer sides take the section margin. In a 3x3 grid the centre cell gets all zeros,
		 * and the top-left cell gets the section's left and top margins.
		 */
		val margin = RectDp(
			left = if (this.isLeftColumn) {
				this.section.margin.left
			} else {
				0.dp
			},
			top = if (this.isTopRow) {
				this.section.margin.top
			} else {
				0.dp
			},
			right = if (this.isRightColumn) {
				this.section.margin.right
			} else {
				0.dp
			},
			bottom = if (this.isBottomRow) {
				this.section.margin.bottom
			} else {
				0.dp
			},
		)
		val padding = RectDp(
			left = if (this.isLeftColumn) {
				this.section.padding.left
			} else {
				0.dp
			},
			top = if (this.isTopRow) {
				this.section.padding.top
			} else {
				0.dp
			},
			right = if (this.isRightColumn) {
				this.section.padding.right
			} else {
				0.dp
			},
			bottom = if (this.isBottomRow) {
				this.section.padding.bottom
			} else {
				0.dp
			},
		)
		val borderWidth = RectDp(
			left = if (this.isLeftColumn) {
				this.section.borderWidth.left
			} else {
				0.dp
			},
			top = if (this.isTopRow) {
				this.section.borderWidth.top
			} else {
				0.dp
			},
			right = if (this.isRightColumn) {
				this.section.borderWidth.right
			} else {
				0.dp
			},
			bottom = if (this.isBottomRow) {
				this.section.borderWidth.bottom
			} else {
				0.dp
			},
		)
		/**
		 * Inner sides get half a divider each, so two neighbours together form one full divider.
		 * With horizontalDividerWidth 8dp, a middle column gets 4dp left and 4dp right, and outer
		 * edges get 0dp.
		 */
		val dividerSpacing = RectDp(
			left = if (this.isLeftColumn) {
				0.dp
			} else {
				this.section.horizontalDividerWidth / 2
			},
			top = if (this.isTopRow) {
				0.dp
			} else {
				this.section.verticalDividerHeight / 2
			},
			right = if (this.isRightColumn) {
				0.dp
			} else {
				this.section.horizontalDividerWidth / 2
			},
			bottom = if (this.isBottomRow) {
				0.dp
			} else {
				this.section.verticalDividerHeight / 2
			},
		)
		/**
		 * Only the four corner cells of the section get the section's radius, each on its outward
		 * corner only.
		 */
		val cornerRadius = this.section.run {
			CornerRadius(
				topLeft = if (this@Cell.isTopRow && this@Cell.isLeftColumn) this.cornerRadius else 0.dp,
				topRight = if (this@Cell.isTopRow && this@Cell.isRightColumn) this.cornerRadius else 0.dp,
				bottomRight = if (this@Cell.isBottomRow && this@Cell.isRightColumn) this.cornerRadius else 0.dp,
				bottomLeft = if (this@Cell.isBottomRow && this@Cell.isLeftColumn) this.cornerRadius else 0.dp,
			)
		}

		/**
		 * Set in onBindViewHolder and -1 until then. It is declared in the body, so data-class
		 * equals and hashCode ignore it, and a Cell stays usable as a map key after it changes.
		 */
		var pixelWidth: Int = -1

		data class CornerRadius(
			val topLeft: Dp,
			val topRight: Dp,
			val bottomRight: Dp,
			val bottomLeft: Dp,
		)
	}

	/**
	 * Items match by section and position within it, and contents match by item, so an unchanged
	 * item in an unchanged slot is not rebound.
	 */
	private class CellDiffCallback : DiffUtil.ItemCallback<Cell>() {

		override fun areItemsTheSame(oldItem: Cell, newItem: Cell): Boolean {
			return oldItem.section == newItem.section &&
					oldItem.indexOfSection == newItem.indexOfSection
		}

		override fun areContentsTheSame(oldItem: Cell, newItem: Cell): Boolean {
			return newItem.item == oldItem.item
		}

	}

	/**
	 * bound turns true in the container's layout listener once a cell has been laid out, and back
	 * to false in onViewRecycled.
	 */
	private inner class CellViewHolder(container: Adapter.CellContainer) : RecyclerView.ViewHolder(container) {

		var bound = false

	}

	/**
	 * Holds caches keyed by section or cell that are shared by binding, image loading and slicing.
	 * submitList clears the per-section ones and rebuilds row heights from the heights recorded at
	 * layout.
	 */
	private inner class Adapter(
		private val recyclerView: RecyclerView,
		private val coroutineScope: CoroutineScope,
		private val atom: AtomInterface,
	) : ListAdapter<Cell, CellViewHolder>(CellDiffCallback()) {

		/**
		 * Per section, the height in pixels of each row, taken as the tallest recorded container
		 * in that row, or 0 when none was recorded.
		 */
		private val lineHeights = HashMap<SectionRecyclerViewBlueprint.Section, List<Int>>()
		/**
		 * Per section, the index of the first row with no recorded height, or lineCount when every
		 * row has one.
		 */
		private val sectionLineCounts = HashMap<SectionRecyclerViewBlueprint.Section, Int>()
		/**
		 * At most one background image load per section. A missing entry tells onBindViewHolder to
		 * start the load.
		 */
		private val sectionImageStates =
			HashMap<SectionRecyclerViewBlueprint.Section, DataLoadingState<Bitmap>>()
		/**
		 * Maps each Cell to the height of its container at the last layout, filled by the listener
		 * set in onCreateViewHolder.
		 */
		private val cellIndices = HashMap<Cell, Int>()
		/**
		 * Child scope per holder, cancelled when the holder is recycled.
		 */
		private val holderScopes = HashMap<CellViewHolder, CoroutineScope>()

		/**
		 * FrameLayout that draws its cell's slice of the section background as an InsetDrawable
		 * and rebuilds it whenever its size changes.
		 */
		inner class CellContainer(context: Context) : FrameLayout(context) {

			var cell: Cell? = null
			var cellBitmap: Bitmap? = null
			var cellBackground: InsetDrawable? = null

			var suppressLayout = false

			init {
				// Without this a FrameLayout with no background skips draw(), and the override
				// below would never restore cellBackground.
				this.setWillNotDraw(false)
			}

			// Crops the part of the section bitmap that lies behind this cell's inner area,
			// scaling by section width, and passes it with colours, border and corner radii to
			// backgroundLoader. The result is inset by the cell margin. With no slice, or when the
			// crop falls outside the bitmap, only fill and border are drawn.
			fun createInsetBackground(cell: Cell, backgroundSlice: Bitmap?): InsetDrawable {
				val cellMargin = cell.margin

				val section = cell.section

				val slicedBackground = backgroundSlice?.let { slice ->
					val cellInset = cellMargin + cell.borderWidth
					// Inner area size, inside the cell margin and border, in pixels.
					val actualWidth =
						this.measuredWidth - (cellInset.left + cellInset.right).toPixel(this.resources)
					val actualHeight =
						this.measuredHeight - (cellInset.top + cellInset.bottom).toPixel(this.resources)
					// A zero or negative height leaves nothing to crop, and the later divisions by
					// actualHeight need it positive.
					if (actualHeight <= 0) {
						return@let null
					}

					val sectionMargin =
						(section.margin.left + section.margin.right).toPixel(this.resources)
					// The section's drawn width, which the section bitmap is stretched to cover
					// horizontally.
					val cellContainerWidth =
						this@Adapter.recyclerView.width - sectionMargin

					// Source pixels scale by slice.width / cellContainerWidth. With a 1000px-wide
					// bitmap, a 500px section and a 200x100 inner area, the crop is 400x200 source
					// pixels. The minimum of 1 keeps the rect non-empty and the later divisions
					// valid.
					val srcCropWidth = (slice.width * actualWidth / cellContainerWidth).coerceAtLeast(1)
					val srcCropHeight = (srcCropWidth * actualHeight / actualWidth).coerceAtLeast(1)

					// Vertical start in source pixels is the summed heights of earlier rows plus
					// this cell's top inset beyond the section margin, scaled by srcCropHeight /
					// actualHeight. With 300px of rows above, no extra inset and the numbers
					// above, it is 300*200/100 = 600. A start at or past the bitmap height means
					// no slice.
					val sliceYOffset = run {
						val lines = this@Adapter.lineHeights[section]?.subList(0, cell.row)?.sum() ?: 0
						val maxCardTopY = cellInset.top - section.margin.top
						(maxCardTopY.toPixel(this.resources) + lines) * srcCropHeight / actualHeight
					}.takeIf { it < slice.height }
						?: return@let null

					val background = Bitmap.createBitmap(
						actualWidth,
						actualHeight,
						Bitmap.Config.ARGB_8888,
					)
					Canvas(background).apply {
						// Horizontal start is the container's left edge plus its inset beyond the
						// section margin, converted from view pixels to source pixels.
						val sourceXOffset =
							(this@CellContainer.left + (cellInset.left - section.margin.left).toPixel(this@CellContainer.resources)) * slice.width / cellContainerWidth
						// Clamps the crop to the bitmap's bottom and shrinks the destination by
						// the same ratio. With start 900, crop height 200 and bitmap height 1000,
						// 100 source rows are drawn into 100*100/200 = 50 view rows instead of
						// being stretched.
						val sourceBottom = min(sliceYOffset + srcCropHeight, slice.height)
						drawBitmap(
							slice,
							Rect(
								sourceXOffset,
								sliceYOffset,
								sourceXOffset + srcCropWidth,
								sourceBottom,
							),
							Rect(0, 0, actualWidth, (sourceBottom - sliceYOffset) * actualHeight / srcCropHeight),
							null,
						)
						// Detaches the canvas from the bitmap once drawing is done.
						this.setBitmap(null)
					}
					background
				}

				// The insets keep the cell margin outside the drawn background, so neighbouring
				// cells show their divider gap.
				val resources = this@SectionRecyclerViewBuilder.context.resources
				return InsetDrawable(
					this@SectionRecyclerViewBuilder.backgroundLoader.createBackgroundDrawable(
						fillColor = cell.section.backgroundColor,
						bitmap = slicedBackground,
						borderColor = cell.section.borderColor,
						borderRadius = cell.borderWidth,
						topLeftRadius = cell.cornerRadius.topLeft,
						topRightRadius = cell.cornerRadius.topRight,
						bottomRightRadius = cell.cornerRadius.bottomRight,
						bottomLeftRadius = cell.cornerRadius.bottomLeft,
					),
					cellMargin.left.toPixel(resources),
					cellMargin.top.toPixel(resources),
					cellMargin.right.toPixel(resources),
					cellMargin.bottom.toPixel(resources),
				)
			}

			// Stores cell and bitmap first, so that when the view is not yet laid out,
			// onSizeChanged can build the background from them once the size is known.
			fun bindCell(cell: Cell, cellBitmap: Bitmap?) {
				this.cell = cell
				this.cellBitmap = cellBitmap
				if (!this.isLaidOut) {
					return
				}
				this.cellBackground = this.createInsetBackground(cell, cellBitmap)
				// Setting a background can request a layout. The flag makes requestLayout a no-op
				// for this step, so swapping backgrounds does not trigger another layout pass.
				this.suppressLayout = true
				this.background = this.cellBackground
				this.suppressLayout = false
				this.invalidate()
			}

			override fun requestLayout() {
				if (!this.suppressLayout) {
					super.requestLayout()
				}
			}

			// Removing the background here keeps the drawable out of measurement.
			override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
				this.background = null
				super.onMeasure(widthMeasureSpec, heightMeasureSpec)
			}

			override fun draw(canvas: Canvas) {
				// The background is cleared on every measure and restored here without triggering a layout.
				if (this.cellBackground != null && this.background == null) {
					this.suppressLayout = true
					this.background = this.cellBackground
					this.suppressLayout = false
				}
				super.draw(canvas)
			}

			// Rebuilds the slice for the new size, or drops it at zero size. Siblings sharing the
			// same bitmap instance, including a shared null, at this row or below then get a
			// relayout and redraw, since their slice offsets are computed from the heights of the
			// rows above.
			override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
				super.onSizeChanged(w, h, oldw, oldh)

				val cell = this.cell ?: return
				this.cellBackground = if (w > 0 && h > 0) {
					this.createInsetBackground(cell, this.cellBitmap)
				} else {
					null
				}

				(this.parent as? RecyclerView)
					?.children
					?.filterIsInstance<CellContainer>()
					?.filter {
						it.cellBitmap === this.cellBitmap
					}
					?.filter {
						(it.cell?.row ?: -1) >= cell.row
					}
					?.forEach { other ->
						other.requestLayout()
						other.invalidate()
					}
			}

		}

		/**
		 * The zero width is replaced by flexBasisPercent at bind. Clipping is off so elevation
		 * shadows and child overflow stay visible.
		 */
		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int,
		): CellViewHolder {
			val container = CellContainer(this@SectionRecyclerViewBuilder.context)
			container.layoutParams = FlexboxLayoutManager.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
			container.clipChildren = false
			container.clipToPadding = false

			val holder = CellViewHolder(container)

			// Records the laid-out height of whichever cell the container holds, and the next
			// submitList uses it to compute row heights.
			container.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
				val cell = container.cell ?: return@addOnLayoutChangeListener
				this.cellIndices[cell] = container.height
				holder.bound = true
			}

			return holder
		}

		/**
		 * Computes the cell's flex width, attaches the section background, builds the child view,
		 * and optionally stretches it to the row height.
		 */
		override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
			val resources = holder.itemView.resources

			val cell = this.getItem(position)

			val section = cell.section

			// A per-holder scope passed to the child builder, kept in holderScopes so
			// onViewRecycled can cancel it.
			val scopeWithSectionContext = CoroutineScope(
				this.coroutineScope.coroutineContext + x0_2.g()
			)
			holderScopes[holder] = scopeWithSectionContext
			val lifecycleOwner = this.recyclerView.findViewTreeLifecycleOwner()

			val cellContainer = holder.itemView as CellContainer

			val cellLayoutParams =
				cellContainer.layoutParams as FlexboxLayoutManager.LayoutParams

			// Sums the section's horizontal margin, padding and border with the dividers between
			// columns. For example, 16+16 margin, 8+8 padding, 1+1 border and 3 columns with 8dp
			// dividers give 74dp, which at density 3 is 222px. On a 1080px RecyclerView each
			// column then gets (1080-222)/3 = 286px.
			val totalHorizontalMarginPadding =
				section.margin.left + section.margin.right + section.padding.left + section.padding.right + section.borderWidth.left + section.borderWidth.right +
						(section.horizontalDividerWidth * (section.columnCount - 1))
			val sectionLeftAndRightOffset = (totalHorizontalMarginPadding).toPixel(resources)
			val maxCellWidth =
				(this.recyclerView.width - sectionLeftAndRightOffset) / section.columnCount

			// Adds back this cell's own share of the edge spacing. A left-column cell in the
			// example above has 16+8+1 on the left and a 4dp half-divider on the right, so 29dp or
			// 87px, and pixelWidth becomes 373.
			val totalCellHorizontalMarginPadding = (cell.margin + cell.padding + cell.borderWidth + cell.dividerSpacing)
				.let { it.left + it.right }
				.toPixel(resources)

			cell.pixelWidth = maxCellWidth + totalCellHorizontalMarginPadding

			// The last cell of a row takes whatever width the other cells of the row leave over.
			cellLayoutParams.flexBasisPercent = if (section.columnCount > 1 && cell.isRightColumn) {
				(this.recyclerView.width - (1 until section.columnCount).map {
					this.getItem(position - it).pixelWidth
				}.reduce { acc, width -> acc + width }).toFloat() / this.recyclerView.width
			} else {
				cell.pixelWidth.toFloat() / this.recyclerView.width
			}
			// Each left-column cell starts a new flex line, so each row holds exactly the cells of
			// one grid row.
			cellLayoutParams.isWrapBefore = cell.isLeftColumn
			cellContainer.layoutParams = cellLayoutParams

			cellContainer.elevation = section.elevation.toPixel(resources).toFloat()

			// Uri.EMPTY means the section has no background image, and the cell gets fill and
			// border only.
			if (section.backgroundImageUri != Uri.EMPTY) {
				// Initial leaves the container unbound, Loaded slices the bitmap, and Loading and
				// Error draw without an image.
				when (val loadingState = this.sectionImageStates[section]) {
					is DataLoadingState.Initial -> {}

					is DataLoadingState.Loaded -> cellContainer.bindCell(cell, loadingState.data)

					is DataLoadingState.Loading -> cellContainer.bindCell(cell, null)

					is DataLoadingState.Error -> cellContainer.bindCell(cell, null)

					// The first bound cell of a section starts the load and marks the state
					// Loading, so other cells of the section do not start another. Hardware
					// bitmaps are turned off because the result is drawn into a software Canvas
					// when slicing.
					null -> {
						cellContainer.bindCell(cell, null)
						this.sectionImageStates[section] = DataLoadingState.Loading()
						val listener = this.coroutineScope.launch {
							val request = ImageRequest.Builder(this@SectionRecyclerViewBuilder.context)
								.data(section.backgroundImageUri)
								.lifecycle(lifecycleOwner)
								.allowHardware(false)
								.build()
							when (val result = this@SectionRecyclerViewBuilder.coilImageLoader.execute(request)) {
								is SuccessResult -> {
									val bitmap = result.drawable.toBitmap()
									this@Adapter.sectionImageStates[section] = DataLoadingState.Loaded(bitmap)
									// Existing visible cells of the section already have a
									// background without the image, so they are rebound with it
									// here.
									this@Adapter.applyBackgroundBitmap(
										section,
										bitmap,
										this@Adapter.sectionLineCounts[section] ?: 0,
									)
								}

								is ErrorResult -> {
									this@Adapter.sectionImageStates[section] =
										DataLoadingState.Error(result.throwable)
								}
							}
						}

						// The load job is cancelled when the RecyclerView leaves the window, or
						// right away when it is not attached at bind time.
						if (this.recyclerView.isAttachedToWindow) {
							this.recyclerView.addOnAttachStateChangeListener(object :
								View.OnAttachStateChangeListener {
								override fun onViewAttachedToWindow(view: View) {
								}

								override fun onViewDetachedFromWindow(view: View) {
									this@Adapter.recyclerView.removeOnAttachStateChangeListener(this)
									listener.cancel()
								}
							})
						} else {
							listener.cancel()
						}
					}
				}
			} else {
				cellContainer.bindCell(cell, null)
			}

			// Looks up the builder by the item blueprint's exact class. Without a match the
			// container is left empty.
			val childView = this@SectionRecyclerViewBuilder.builders[cell.item.blueprint::class.java]
				?.get()
				?.build(
					cell.item.blueprint,
					this.recyclerView,
					position,
					ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT,
					),
					scopeWithSectionContext,
					this.atom,
				)
			// A rebound container may still hold the child from its previous cell.
			cellContainer.removeAllViews()
			if (childView != null) {
				// Corner cells of a rounded section wrap the child in a FrameLayout clipped to the
				// rounded outline. Padding and item margin go inside the wrapper, and only margin
				// and border go on the container, so the clip follows the border.
				if (section.cornerRadius > 0.dp && cell.isCorner) {
					val childViewContainer = FrameLayout(cellContainer.context).apply {
						outlineProvider = ClipViewOutlineProvider(section, resources, cell)
						clipToOutline = true
						clipToPadding = false
						clipChildren = false
						setPadding(cell.padding + cell.item.margin)
						addView(childView)
					}
					cellContainer.addView(childViewContainer)
					cellContainer.setPadding(cell.margin + cell.borderWidth)
				} else {
					cellContainer.addView(childView)
					cellContainer.setPadding(cell.margin + cell.padding + cell.borderWidth + cell.item.margin)
				}
				// 複数カラムかつ1行の高さを合わせる
				if (section.columnCount > 1 && section.fitHeightOfAllCellsInRow) {
					// When the container already has a final size, the child gets its minimum
					// height now. Otherwise ContainerLayoutListener applies it once after the next
					// layout. For a 300px container with 30px top and bottom padding, the minimum
					// height is 240px.
					if (ViewCompat.isLaidOut(cellContainer) && !cellContainer.isLayoutRequested) {
						val paddingTop =
							(cell.margin + cell.padding + cell.borderWidth + cell.item.margin).top.toPixel(
								resources
							)
						val paddingBottom =
							(cell.margin + cell.padding + cell.borderWidth + cell.item.margin).bottom.toPixel(
								resources
							)
						if (childView.height < cellContainer.height + paddingTop + paddingBottom) {
							childView.minimumHeight =
								cellContainer.height - paddingTop - paddingBottom
						}
					} else {
						cellContainer.addOnLayoutChangeListener(
							ContainerLayoutListener(cell, resources, childView, cellContainer)
						)
					}
				}
			}

			// Lets views built for this cell find the RecyclerView's lifecycle owner.
			// onViewRecycled clears it.
			holder.itemView.setViewTreeLifecycleOwner(lifecycleOwner)
			m_2.D(
				holder.itemView,
				generateSequence<View>(this.recyclerView, n6.d_2.d)
					.mapNotNull(n6.e.d)
					.firstOrNull(),
			)
		}

		/**
		 * Undoes everything onBindViewHolder set, so a reused container starts with no cell,
		 * bitmap, background or children.
		 */
		override fun onViewRecycled(holder: CellViewHolder) {
			super.onViewRecycled(holder)
			holder.itemView.setViewTreeLifecycleOwner(null)
			m_2.D(holder.itemView, null)
			this.holderScopes[holder]?.let {
				it.cancel()
			}
			this.holderScopes.remove(holder)
			(holder.itemView as? CellContainer)?.apply {
				this.cell = null
				this.cellBitmap = null
				this.cellBackground = null
				this.background = null
				this.removeAllViews()
			}
			holder.bound = false
		}

		/**
		 * Clears the per-section caches before the new list, so background images load again. It
		 * then drops recorded heights of cells no longer present and rebuilds row heights. For
		 * lineCount 3 with recorded heights 200, none and 180, lineHeights is [200, 0, 180] and
		 * sectionLineCounts is 1.
		 */
		override fun submitList(list: List<Cell>?) {
			this.lineHeights.clear()
			this.sectionLineCounts.clear()
			this.sectionImageStates.clear()
			list?.let { cells ->
				this.cellIndices.keys.filter {
					!cells.contains(it)
				}.forEach {
					this.cellIndices.remove(it)
				}
				cells.map { it.section }.forEach {
					this.lineHeights[it] = (0 until it.lineCount).map { row ->
						this.cellIndices.filterKeys { cell ->
							cell.section == it
									&& cell.row == row
						}.values.maxOrNull() ?: 0
					}
					this.sectionLineCounts[it] = (
							this.lineHeights[it]?.indexOfFirst { lineHeight ->
								lineHeight == 0
							} ?: -1
							).takeIf { it != -1 }
						?: it.lineCount
				}
			}
			super.submitList(list)
		}

		/**
		 * Rebinds the given bitmap into the visible, laid-out cells of one section. A cell is
		 * skipped when its row exceeds the section's line count. It is also skipped when its row
		 * index is below renderedSectionLineCount and its background is an InsetDrawable around a
		 * three-layer LayerDrawable.
		 */
		private fun applyBackgroundBitmap(
			section: SectionRecyclerViewBlueprint.Section,
			bitmap: Bitmap,
			renderedSectionLineCount: Int
		) {
			(this.recyclerView.layoutManager as FlexboxLayoutManager)
				.let { layoutManager ->
					(layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
						.filter { it < this.itemCount && it >= 0 }
						.mapNotNull { position ->
							this.getItem(position)
								.takeIf { it.section == section }
								?.let { cell ->
									layoutManager.findViewByPosition(position)
										?.let { view -> cell to (view as CellContainer) }
								}
						}
						.filter {
							it.second.height > 0
						}
						.filter { (cell, view) ->
							val isOutOfBitmapCell =
								if (cell.row < renderedSectionLineCount) {
									((view.background as? InsetDrawable)?.drawable as? LayerDrawable)?.numberOfLayers == 3
								} else {
									false
								}

							(this@Adapter.sectionLineCounts[cell.section] ?: 0) >= cell.row
									&& !isOutOfBitmapCell
						}
						.forEach { (cell, view) ->
							view.bindCell(cell, bitmap)
						}
				}
		}

	}

	/**
	 * One-shot listener that removes the snapshot overlay added in launchSectionCollection after
	 * the next layout.
	 */
	private class OnNextLayoutListener(
		private val backgroundDrawable: BitmapDrawable,
		private val recyclerView: RecyclerView,
	) : View.OnLayoutChangeListener {

		override fun onLayoutChange(
			v: View,
			p1: Int,
			p2: Int,
			p3: Int,
			p4: Int,
			p5: Int,
			p6: Int,
			p7: Int,
			p8: Int,
		) {
			this.recyclerView.overlay.remove(this.backgroundDrawable)
			this.recyclerView.removeOnLayoutChangeListener(this)
		}

	}

	/**
	 * Only SectionRecyclerViewBlueprint is accepted. The Adapter computes cell widths from
	 * recyclerView.width, so it is created only after the RecyclerView has a layout. Until then a
	 * one-shot layout listener waits.
	 */
	override fun build(
		blueprint: ViewBlueprint,
		parent: ViewGroup?,
		index: Int,
		layoutParamsHint: ViewGroup.LayoutParams,
		coroutineScope: CoroutineScope,
		atomInterface: AtomInterface
	): View {
		val sectionRecyclerViewBlueprint = blueprint as? SectionRecyclerViewBlueprint
			?: throw InvalidParameterException("FlexBoxRecyclerViewBuilder only supports FlexBoxRecyclerViewBlueprint.")
		val context = this.context

		val recyclerView = RecyclerView(context).apply {
			this.layoutParams = layoutParamsHint
			this.clipChildren = false
			this.clipToPadding = false
			this.layoutManager = FlexboxLayoutManager(this.context)
			this.itemAnimator = null
		}

		if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
			val adapter = Adapter(recyclerView, coroutineScope, atomInterface)
			this.launchSectionCollection(
				coroutineScope = coroutineScope,
				recyclerView = recyclerView,
				blueprint = sectionRecyclerViewBlueprint,
				adapter = adapter,
			)
			recyclerView.adapter = adapter
		} else {
			recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					view: View,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int,
				) {
					// Removed first so a later layout cannot create a second adapter and
					// collection.
					view.removeOnLayoutChangeListener(this)

					val adapter = Adapter(recyclerView, coroutineScope, atomInterface)
					this@SectionRecyclerViewBuilder.launchSectionCollection(
						coroutineScope = coroutineScope,
						recyclerView = recyclerView,
						blueprint = sectionRecyclerViewBlueprint,
						adapter = adapter,
					)
					recyclerView.adapter = adapter
				}
			})
		}

		// Horizontal padding goes on a wrapper; vertical padding is added to the first and last sections' margins.
		var scrollContentView = if (sectionRecyclerViewBlueprint.padding.isSet()) {
			FrameLayout(context).apply {
				this.setPadding(sectionRecyclerViewBlueprint.padding.copy(top = 0.dp, bottom = 0.dp))
				this.clipChildren = false
				this.clipToPadding = false
				this.addView(recyclerView)
			}
		} else {
			recyclerView
		}

		// Clips the content to the outline of the background that backgroundLoader sets below.
		scrollContentView.clipToOutline = true
		scrollContentView.setMargin(sectionRecyclerViewBlueprint.margin)
		scrollContentView.elevation =
			sectionRecyclerViewBlueprint.elevation.toPixel(scrollContentView.resources).toFloat()

		this.backgroundLoader.loadBackground(
			targetView = scrollContentView,
			coroutineScope = coroutineScope,
			backgroundColor = sectionRecyclerViewBlueprint.backgroundColor,
			uri = sectionRecyclerViewBlueprint.backgroundImageUri,
			radius = sectionRecyclerViewBlueprint.cornerRadius,
			borderColor = sectionRecyclerViewBlueprint.borderColor,
			borderWidth = sectionRecyclerViewBlueprint.borderWidth,
		)

		return scrollContentView
	}

	/**
	 * Pads the last row with empty items so every row has columnCount cells. With 7 items and 3
	 * columns, 7 % 3 = 1, so 2 blanks are added.
	 */
	private fun fillInBlankItem(
		section: SectionRecyclerViewBlueprint.Section,
	): List<SectionRecyclerViewBlueprint.Item> {
		return if (section.items.size % section.columnCount > 0) {
			section.items + List(
				section.columnCount - (section.items.size % section.columnCount),
			) { SectionRecyclerViewBlueprint.Item(blueprint = ViewBlueprint.EMPTY) }
		} else {
			section.items
		}
	}

	/**
	 * Cells are built on Dispatchers.Default, and submission happens on Main. repeatOnLifecycle
	 * restarts collection each time the owner reaches STARTED. Without a lifecycle owner nothing
	 * is collected.
	 */
	private fun launchSectionCollection(
		coroutineScope: CoroutineScope,
		recyclerView: RecyclerView,
		blueprint: SectionRecyclerViewBlueprint,
		adapter: Adapter,
	) {
		coroutineScope.launch(Dispatchers.Default) {
			recyclerView.findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.STARTED) {
				blueprint.sections.collect { sections ->
					val sectionList = sections
						.filter { it.items.isNotEmpty() }
						.mapIndexed { index, section ->
							val newMargin =
								section.margin.run {
									// The blueprint's top padding is added to the first kept
									// section's top margin, and its bottom padding to the bottom
									// margin of the section whose index equals the last index of
									// the unfiltered list.
									copy(
										top = top + if (index == 0) {
											blueprint.padding.top
										} else {
											0.dp
										},
										bottom = bottom + if (index == sections.size - 1) {
											blueprint.padding.bottom
										} else {
											0.dp
										},
									)
								}
							// A copy is made only when the margin actually changes.
							if (section.margin != newMargin) {
								section.copy(margin = newMargin)
							} else {
								section
							}
						}
					val cells = sectionList.flatMap { section ->
						this@SectionRecyclerViewBuilder.fillInBlankItem(section).mapIndexed { index, item ->
							Cell(
								section = section,
								item = item,
								indexOfSection = index,
							)
						}
					}
					withContext(Dispatchers.Main) {
						// Before a changed list is submitted, the current contents are drawn into
						// a bitmap and shown in the overlay, so the old picture stays until the
						// next layout. Errors from drawToBitmap of these two kinds skip the
						// snapshot, and any other exception is rethrown.
						if (recyclerView.isLaidOut && recyclerView.height > 0 && adapter.currentList != cells) {
							val backgroundDrawable = try {
								BitmapDrawable(recyclerView.resources, recyclerView.drawToBitmap())
							} catch (e: Exception) {
								when (e) {
									is IllegalArgumentException, is IllegalStateException -> null
									else -> throw e
								}
							}
							if (backgroundDrawable != null) {
								recyclerView.overlay.add(backgroundDrawable)
								recyclerView.addOnLayoutChangeListener(
									OnNextLayoutListener(
										backgroundDrawable = backgroundDrawable,
										recyclerView = recyclerView,
									)
								)
							}
						}
						// Submitted even when no snapshot was taken, and submitList recomputes the
						// adapter's caches before diffing.
						adapter.submitList(cells)
					}
				}
			}
		}
	}

	/**
	 * Clips a corner cell's wrapper to a path rounded only on the section's outer corners. Before
	 * API 30 the path is applied only when it is convex, and otherwise no outline is set.
	 */
	private class ClipViewOutlineProvider(
		private val section: SectionRecyclerViewBlueprint.Section,
		private val resources: Resources,
		private val cell: Cell,
	) : ViewOutlineProvider() {

		override fun getOutline(view: View, outline: Outline) {
			val width = view.width.toFloat()
			val height = view.height.toFloat()

			// A zero-size view gets no outline, since a path needs a positive area.
			if (width <= 0 || height <= 0) {
				return
			}

			val cornerRadius = this.section.cornerRadius.toPixel(this.resources).toFloat()
			val leftTopRadius = if (this.cell.isTopRow && this.cell.isLeftColumn) cornerRadius else 0f
			val rightTopRadius = if (this.cell.isTopRow && this.cell.isRightColumn) cornerRadius else 0f
			val rightBottomRadius = if (this.cell.isBottomRow && this.cell.isRightColumn) cornerRadius else 0f
			val leftBottomRadius = if (this.cell.isBottomRow && this.cell.isLeftColumn) cornerRadius else 0f

			val path = Path().apply {
				addRoundRect(
					0f,
					0f,
					width,
					height,
					floatArrayOf(
						leftTopRadius,
						leftTopRadius,
						rightTopRadius,
						rightTopRadius,
						rightBottomRadius,
						rightBottomRadius,
						leftBottomRadius,
						leftBottomRadius,
					),
					Path.Direction.CCW,
				)
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				outline.setPath(path)
			} else {
				if (path.isConvex) {
					@Suppress("DEPRECATION")
					outline.setConvexPath(path)
				}
			}
		}

	}

	/**
	 * One-shot listener that sets the child's minimum height once the container has been laid out,
	 * matching the immediate path in onBindViewHolder.
	 */
	private class ContainerLayoutListener(
		private val cell: Cell,
		private val resources: Resources,
		private val childView: View,
		private val cellContainer: View
	) : View.OnLayoutChangeListener {

		override fun onLayoutChange(
			v: View,
			p1: Int,
			p2: Int,
			p3: Int,
			p4: Int,
			p5: Int,
			p6: Int,
			p7: Int,
			p8: Int,
		) {
			v.removeOnLayoutChangeListener(this)

			val paddingTop =
				(this.cell.margin + this.cell.padding + this.cell.borderWidth + this.cell.item.margin).top.toPixel(
					this.resources
				)
			val paddingBottom =
				(this.cell.margin + this.cell.padding + this.cell.borderWidth + this.cell.item.margin).bottom.toPixel(
					this.resources
				)
			if (this.childView.height < this.cellContainer.height + paddingTop + paddingBottom) {
				this.childView.minimumHeight =
					this.cellContainer.height - paddingTop - paddingBottom
			}
		}

	}


}
