/*
 * Builds and solves the vertical part of a widget's layout dependency graph. buildDependencies
 * wires the run's start, end, baseline and dimension edges to anchor targets, to the parent's
 * vertical run or to the horizontal run. apply later turns resolved neighbours into a top position
 * and a height. When the height can be fixed first (measured, parent-filling, ratio or percent),
 * edges are linked by fixed offsets; otherwise they are linked through the dimension so they
 * resolve once it does.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends CriticalPathNode
{
	/**
	 * Created only for widgets with a baseline; it is the scale source when the baseline edge is
	 * tied to start.
	 */
	public DelegatingWrapper runChain;
	/**
	 * Baseline edge, linked to start plus the widget's baselineDistance, or to a baseline anchor's
	 * target.
	 */
	public PathEdge endTarget;

	public VerticalRun(LayoutWidget widget)
	{
		super(widget);
	}

	/**
	 * Decides which edges depend on which. It returns early once a fixed-size, fully anchored
	 * layout has been wired, so the later graph-based wiring runs only for heights not yet known.
	 */
	@Override
	public final void buildDependencies()
	{
		PathEdge endTarget = this.endTarget;
		LayoutWidget widget = this.widget;
		// A measured widget's current height resolves the dimension up front, which sends it down
		// the fixed-offset path below.
		if (widget.measured)
		{
			this.dimension.resolve(widget.getHeight());
		}
		DimensionEdge dimension = this.dimension;
		ArrayList dependents = dimension.dependents;
		ArrayList targets = dimension.targets;
		PathEdge start = this.start;
		PathEdge end = this.end;
		if (!dimension.resolved)
		{
			LayoutWidget widget2 = this.widget;
			this.dimensionBehavior = widget2.dimensionBehaviors[1];
			// runChain exists only when there is a baseline, so the baseline links below are
			// reached only when hasBaseline is true.
			if (widget2.hasBaseline)
			{
				this.runChain = new DelegatingWrapper(this);
			}
			int behavior = this.dimensionBehavior;
			if (behavior != 3)
			{
				if (behavior == 4)
				{
					LayoutWidget parent = this.widget.parent;
					// Behavior 4 inside a parent with behavior 1 fills the parent minus both
					// margins. For example, a parent height of 600 with margins 16 and 24 gives
					// 560, with start and end pinned to the parent's run.
					if (parent != null && parent.dimensionBehaviors[1] == 1)
					{
						int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
						CriticalPathNode.addTarget(start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
						CriticalPathNode.addTarget(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
						dimension.resolve(height);
						return;
					}
				}
				// Behavior 1 takes the widget's own height as a fixed size.
				if (behavior == 1)
				{
					dimension.resolve(this.widget.getHeight());
				}
			}
		}
		else if (this.dimensionBehavior == 4)
		{
			// An already-resolved behavior-4 run only re-pins its edges to the parent; its height
			// stays as it is.
			LayoutWidget widget2 = this.widget;
			LayoutWidget parent = widget2.parent;
			if (parent != null && parent.dimensionBehaviors[1] == 1)
			{
				CriticalPathNode.addTarget(start, parent.verticalRun.start, widget2.topAnchor.getMargin());
				CriticalPathNode.addTarget(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
				return;
			}
		}
		// With a known height and a measured widget, edges get plain offsets. One anchor fixes one
		// edge, and the other edge is that edge plus or minus the height.
		boolean dimensionResolved = dimension.resolved;
		if (dimensionResolved)
		{
			LayoutWidget widget2 = this.widget;
			if (widget2.measured)
			{
				WidgetAnchor[] anchors = widget2.anchors;
				WidgetAnchor topAnchor = anchors[2];
				WidgetAnchor topTarget = topAnchor.target;
				if (topTarget != null && anchors[3].target != null)
				{
					// Inside a vertical chain only the margins are stored; the chain positions the
					// edges.
					if (widget2.inVerticalChain())
					{
						start.margin = this.widget.anchors[2].getMargin();
						end.margin = -this.widget.anchors[3].getMargin();
					}
					else
					{
						PathEdge topNode = CriticalPathNode.getTarget(this.widget.anchors[2]);
						if (topNode != null)
						{
							CriticalPathNode.addTarget(start, topNode, this.widget.anchors[2].getMargin());
						}
						PathEdge bottomNode = CriticalPathNode.getTarget(this.widget.anchors[3]);
						if (bottomNode != null)
						{
							CriticalPathNode.addTarget(end, bottomNode, -this.widget.anchors[3].getMargin());
						}
						// Both edges are marked to delegate to this run, because with two anchors
						// the final position needs apply's bias step.
						start.delegateToRun = true;
						end.delegateToRun = true;
					}
					if (this.widget.hasBaseline)
					{
						CriticalPathNode.addTarget(endTarget, start, this.widget.baselineDistance);
						return;
					}
					return;
				}
				if (topTarget != null)
				{
					PathEdge topNode = CriticalPathNode.getTarget(topAnchor);
					if (topNode != null)
					{
						CriticalPathNode.addTarget(start, topNode, this.widget.anchors[2].getMargin());
						CriticalPathNode.addTarget(end, start, dimension.value);
						if (this.widget.hasBaseline)
						{
							CriticalPathNode.addTarget(endTarget, start, this.widget.baselineDistance);
							return;
						}
					}
					return;
				}
				// Anchored at the bottom only: the end follows its target, and start is end minus
				// height. For example, target 500, margin 10 and height 100 put end at 490 and
				// start at 390.
				WidgetAnchor bottomAnchor = anchors[3];
				if (bottomAnchor.target != null)
				{
					PathEdge bottomNode = CriticalPathNode.getTarget(bottomAnchor);
					if (bottomNode != null)
					{
						CriticalPathNode.addTarget(end, bottomNode, -this.widget.anchors[3].getMargin());
						CriticalPathNode.addTarget(start, end, -dimension.value);
					}
					if (this.widget.hasBaseline)
					{
						CriticalPathNode.addTarget(endTarget, start, this.widget.baselineDistance);
						return;
					}
					return;
				}
				// Anchored by baseline only: start sits baselineDistance above the baseline, and
				// end is start plus height.
				WidgetAnchor baselineAnchor = anchors[4];
				if (baselineAnchor.target != null)
				{
					PathEdge baselineNode = CriticalPathNode.getTarget(baselineAnchor);
					if (baselineNode != null)
					{
						CriticalPathNode.addTarget(endTarget, baselineNode, 0);
						CriticalPathNode.addTarget(start, endTarget, -this.widget.baselineDistance);
						CriticalPathNode.addTarget(end, start, dimension.value);
						return;
					}
					return;
				}
				// With no anchors, start is offset from the parent's start by the widget's y,
				// unless anchor 7 has a target.
				if (!(widget2 instanceof HelperWidget) && widget2.parent != null && widget2.getAnchor(7).target == null)
				{
					LayoutWidget widget3 = this.widget;
					CriticalPathNode.addTarget(start, widget3.parent.verticalRun.start, widget3.getY());
					CriticalPathNode.addTarget(end, start, dimension.value);
					if (this.widget.hasBaseline)
					{
						CriticalPathNode.addTarget(endTarget, start, this.widget.baselineDistance);
						return;
					}
				}
				return;
			}
		}
		// An unresolved behavior-3 height depends either on the parent's height (match mode 2, a
		// percent) or on this widget's width (match mode 3, a ratio). Start and end are registered
		// so they are revisited when it resolves.
		if (!dimensionResolved && this.dimensionBehavior == 3)
		{
			LayoutWidget widget2 = this.widget;
			int matchMode = widget2.verticalMatchMode;
			if (matchMode != 2)
			{
				if (matchMode == 3 && !widget2.inVerticalChain())
				{
					LayoutWidget widget3 = this.widget;
					if (widget3.horizontalMatchMode != 3)
					{
						PathEdge horizontalDimension = widget3.horizontalRun.dimension;
						targets.add(horizontalDimension);
						horizontalDimension.dependents.add(dimension);
						dimension.delegateToRun = true;
						dependents.add(start);
						dependents.add(end);
					}
				}
			}
			else
			{
				LayoutWidget parent = widget2.parent;
				if (parent != null)
				{
					PathEdge parentDimension = parent.verticalRun.dimension;
					targets.add(parentDimension);
					parentDimension.dependents.add(dimension);
					dimension.delegateToRun = true;
					dependents.add(start);
					dependents.add(end);
				}
			}
		}
		else
		{
			// Any other case registers the run itself so it is notified when the dimension
			// changes.
			dimension.addDependent(this);
		}
		// Graph wiring for a height not yet fixed. addScaledTarget ties an edge to another edge
		// through the dimension or runChain, so positions settle once the height does.
		LayoutWidget current = this.widget;
		WidgetAnchor[] anchors = current.anchors;
		WidgetAnchor topAnchor = anchors[2];
		WidgetAnchor topTarget = topAnchor.target;
		if (topTarget != null && anchors[3].target != null)
		{
			if (current.inVerticalChain())
			{
				start.margin = this.widget.anchors[2].getMargin();
				end.margin = -this.widget.anchors[3].getMargin();
			}
			else
			{
				PathEdge topNode = CriticalPathNode.getTarget(this.widget.anchors[2]);
				PathEdge bottomNode = CriticalPathNode.getTarget(this.widget.anchors[3]);
				if (topNode != null)
				{
					topNode.addDependent(this);
				}
				if (bottomNode != null)
				{
					bottomNode.addDependent(this);
				}
				// Two non-chain anchors make this run depend on both target edges; apply does the
				// final placement.
				this.runType = 4;
			}
			if (this.widget.hasBaseline)
			{
				addScaledTarget(endTarget, start, 1, this.runChain);
			}
		}
		else if (topTarget != null)
		{
			PathEdge topNode = CriticalPathNode.getTarget(topAnchor);
			if (topNode != null)
			{
				CriticalPathNode.addTarget(start, topNode, this.widget.anchors[2].getMargin());
				addScaledTarget(end, start, 1, dimension);
				if (this.widget.hasBaseline)
				{
					addScaledTarget(endTarget, start, 1, this.runChain);
				}
				// A behavior-3 height with a positive ratio, whose horizontal run is also behavior
				// 3, is linked to the horizontal dimension, and this run becomes the dimension's
				// owner.
				if (this.dimensionBehavior == 3)
				{
					LayoutWidget widget3 = this.widget;
					if (widget3.ratio > 0.0f)
					{
						CriticalPathNode horizontalRun = widget3.horizontalRun;
						if (horizontalRun.dimensionBehavior == 3)
						{
							horizontalRun.dimension.dependents.add(dimension);
							targets.add(this.widget.horizontalRun.dimension);
							dimension.owner = this;
						}
					}
				}
			}
		}
		else
		{
			WidgetAnchor bottomAnchor = anchors[3];
			if (bottomAnchor.target != null)
			{
				PathEdge bottomNode = CriticalPathNode.getTarget(bottomAnchor);
				if (bottomNode != null)
				{
					CriticalPathNode.addTarget(end, bottomNode, -this.widget.anchors[3].getMargin());
					// The -1 scale places start one height above end.
					addScaledTarget(start, end, -1, dimension);
					if (this.widget.hasBaseline)
					{
						addScaledTarget(endTarget, start, 1, this.runChain);
					}
				}
			}
			else
			{
				WidgetAnchor baselineAnchor = anchors[4];
				if (baselineAnchor.target != null)
				{
					PathEdge baselineNode = CriticalPathNode.getTarget(baselineAnchor);
					if (baselineNode != null)
					{
						CriticalPathNode.addTarget(endTarget, baselineNode, 0);
						// Start is placed one baseline distance above the baseline edge, then end
						// one height below start.
						addScaledTarget(start, endTarget, -1, this.runChain);
						addScaledTarget(end, start, 1, dimension);
					}
				}
				else
				{
					if (!(current instanceof HelperWidget))
					{
						LayoutWidget parent = current.parent;
						if (parent != null)
						{
							CriticalPathNode.addTarget(start, parent.verticalRun.start, current.getY());
							addScaledTarget(end, start, 1, dimension);
							if (this.widget.hasBaseline)
							{
								addScaledTarget(endTarget, start, 1, this.runChain);
							}
							if (this.dimensionBehavior == 3)
							{
								LayoutWidget widget3 = this.widget;
								if (widget3.ratio > 0.0f)
								{
									CriticalPathNode horizontalRun = widget3.horizontalRun;
									if (horizontalRun.dimensionBehavior == 3)
									{
										horizontalRun.dimension.dependents.add(dimension);
										targets.add(this.widget.horizontalRun.dimension);
										dimension.owner = this;
									}
								}
							}
						}
					}
				}
			}
		}
		// A dimension with nothing to wait for is flagged ready, so apply can use it right away.
		if (targets.size() == 0)
		{
			dimension.readyToSolve = true;
		}
	}

	/**
	 * Called as edges resolve. It first tries to fix a behavior-3 height from the ratio or the
	 * percent, then places start and end once both are ready.
	 */
	@Override
	public final void apply(PathItem dependency)
	{
		if (StringUtils2.ordinal(this.runType) == 3)
		{
			LayoutWidget widget = this.widget;
			centerBetween(widget.topAnchor, widget.bottomAnchor, 1);
			return;
		}
		DimensionEdge dimension = this.dimension;
		if (dimension.readyToSolve && !dimension.resolved && this.dimensionBehavior == 3)
		{
			LayoutWidget widget = this.widget;
			int matchMode = widget.verticalMatchMode;
			if (matchMode != 2)
			{
				if (matchMode == 3)
				{
					PathEdge horizontalDimension = widget.horizontalRun.dimension;
					if (horizontalDimension.resolved)
					{
						// the height follows the resolved width through the dimension ratio
						int side = widget.ratioSide;
						int size;
						// Ratio side 0 multiplies the width, side 1 or -1 divides it, and any
						// other side gives 0. With width 200 and ratio 0.5, side 0 gives 100 and
						// side 1 gives 400; adding 0.5 rounds to nearest.
						if (side != -1)
						{
							if (side == 0)
							{
								size = (int) (horizontalDimension.value * widget.ratio + 0.5f);
							}
							else if (side != 1)
							{
								size = 0;
							}
							else
							{
								size = (int) (horizontalDimension.value / widget.ratio + 0.5f);
							}
						}
						else
						{
							size = (int) (horizontalDimension.value / widget.ratio + 0.5f);
						}
						dimension.resolve(size);
					}
				}
			}
			else
			{
				LayoutWidget parent = widget.parent;
				if (parent != null)
				{
					PathEdge parentDimension = parent.verticalRun.dimension;
					if (parentDimension.resolved)
					{
						// Percent height: a parent height of 800 with heightPercent 0.25 gives
						// 200.
						dimension.resolve((int) (parentDimension.value * widget.heightPercent + 0.5f));
					}
				}
			}
		}
		PathEdge start = this.start;
		ArrayList startTargets = start.targets;
		if (start.readyToSolve)
		{
			PathEdge end = this.end;
			ArrayList endTargets = end.targets;
			// Works only when both edges are ready and at least one of start, end or dimension is
			// still unresolved, so a fully solved run is left alone.
			if (end.readyToSolve && (!start.resolved || !end.resolved || !dimension.resolved))
			{
				if (!dimension.resolved && this.dimensionBehavior == 3)
				{
					LayoutWidget widget = this.widget;
					// With horizontal match mode 0 outside a chain, the edges take their targets
					// plus margins, and the height is their gap. For example, 0+8 and 400-8 give a
					// height of 384.
					if (widget.horizontalMatchMode == 0 && !widget.inVerticalChain())
					{
						PathEdge startNode = (PathEdge) startTargets.get(0);
						PathEdge endNode = (PathEdge) endTargets.get(0);
						int startValue = startNode.value + start.margin;
						int endValue = endNode.value + end.margin;
						start.resolve(startValue);
						end.resolve(endValue);
						dimension.resolve(endValue - startValue);
						return;
					}
				}
				// Match type 1 caps the height at the space between the anchors. For example, 300
				// available with a wrap value of 120 resolves to 120; 80 available resolves to 80.
				if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchType == 1 && startTargets.size() > 0 && endTargets.size() > 0)
				{
					PathEdge startNode = (PathEdge) startTargets.get(0);
					PathEdge endNode = (PathEdge) endTargets.get(0);
					int startValue = startNode.value + start.margin;
					int available = endNode.value + end.margin - startValue;
					int wrapValue = dimension.wrapValue;
					if (available < wrapValue)
					{
						dimension.resolve(available);
					}
					else
					{
						dimension.resolve(wrapValue);
					}
				}
				if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0)
				{
					PathEdge startNode = (PathEdge) startTargets.get(0);
					PathEdge endNode = (PathEdge) endTargets.get(0);
					int startValue = startNode.value;
					int startPos = start.margin + startValue;
					int endValue = endNode.value;
					int endPos = end.margin + endValue;
					float bias = this.widget.verticalBias;
					// When both edges hang off the same node, bias is forced to 0.5 and the
					// margins are dropped, which centers the widget on that node.
					if (startNode == endNode)
					{
						bias = 0.5f;
					}
					else
					{
						startValue = startPos;
						endValue = endPos;
					}
					// Biased placement: with anchors 10 and 490, height 100 and bias 0.5, start =
					// (490-10-100)*0.5 + 10.5, truncated to 200, and end = 300.
					start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5f)));
					end.resolve(start.value + dimension.value);
				}
			}
		}
	}

	/**
	 * Only a resolved start is written to the widget; otherwise y keeps its previous value.
	 */
	@Override
	public final void updateDimension()
	{
		PathEdge start = this.start;
		if (start.resolved)
		{
			this.widget.y = start.value;
		}
	}

	/**
	 * Drops the run group and every edge's state so the graph can be rebuilt from scratch.
	 */
	@Override
	public final void reset()
	{
		this.runGroup = null;
		this.start.clear();
		this.end.clear();
		this.endTarget.clear();
		this.dimension.clear();
		this.solved = false;
	}

	/**
	 * Satisfied unless the height is behavior 3 with a nonzero vertical match mode.
	 */
	@Override
	public final boolean isSatisfied()
	{
		return this.dimensionBehavior != 3 || this.widget.verticalMatchMode == 0;
	}

	/**
	 * Unlike reset, this keeps the run group and the dimension's value, and only marks the
	 * dimension unresolved.
	 */
	public final void clearResolution()
	{
		this.solved = false;
		this.start.clear();
		this.start.resolved = false;
		this.end.clear();
		this.end.resolved = false;
		this.endTarget.clear();
		this.endTarget.resolved = false;
		this.dimension.resolved = false;
	}

	public final String toString()
	{
		return "VerticalRun " + this.widget.debugName;
	}
}
