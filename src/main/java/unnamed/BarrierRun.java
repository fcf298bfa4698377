/*
 * Places a barrier in a constraint layout's anchor graph. resolveDependencies links this run's
 * start anchor to one edge of each referenced child, chosen by barrier direction. It also ties the
 * anchor to the barrier widget's own start and end. applyConstraints then resolves the anchor to
 * the smallest or largest child edge plus the margin. applyToWidget copies that value into the
 * widget's x or y position.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRun extends CriticalPathNode {
    public BarrierRun(LayoutWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void applyConstraints(PathItem pathConfig) {
        BarrierWidget layout = (BarrierWidget) this.widget;
        int barrierDirection = layout.barrierType;
        AnchorNode anchorT = this.start;
        // lowestBound ends as the largest target value and highestBound as the smallest; -1 marks
        // that no value has been seen yet.
        int lowestBound = 0;
        int highestBound = -1;
        ArrayList dependencies = anchorT.targets;
        int dependencyCount = dependencies.size();
        for (int i = 0; i < dependencyCount; i++) {
            AnchorNode edge = (AnchorNode) dependencies.get(i);
            int position = edge.value;
            if (highestBound == -1 || position < highestBound) {
                highestBound = position;
            }
            if (lowestBound < position) {
                lowestBound = position;
            }
        }
        // Directions 0 and 2 take the smallest edge and the others the largest. Example: targets
        // 40 and 70 with margin 8 give 48 for direction 0 and 78 for direction 1. With no targets,
        // direction 0 resolves to margin minus 1.
        if (barrierDirection != 0 && barrierDirection != 2) {
            anchorT.resolve(layout.margin + lowestBound);
        } else {
            anchorT.resolve(layout.margin + highestBound);
        }
    }

    @Override
    public final void resolveDependencies() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            AnchorNode anchor = this.start;
            anchor.delegateToRun = true;
            ArrayList targets = anchor.targets;
            BarrierWidget barrier = (BarrierWidget) widget;
            int direction = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidgets;
            int idx = 0;
            // Directions 0 and 1 read the children's horizontal run start and end, and directions
            // 2 and 3 the vertical run start and end.
            switch (direction) {
                case 0:
                    anchor.type = 4;
                    int widgetCount = barrier.widgetCount;
                    while (idx < widgetCount) {
                        LayoutWidget child = barrier.widgets[idx];
                        // Children with visibility 8 are skipped unless allowsGoneWidgets is set.
                        // Each kept child's edge lists this anchor as a dependent and joins
                        // targets, which applyConstraints later reads.
                        if (allowsGoneWidget || child.visibility != 8) {
                            AnchorNode targetAnchor = child.horizontalRun.start;
                            targetAnchor.dependencies.add(anchor);
                            targets.add(targetAnchor);
                        }
                        idx++;
                    }
                    // Links the barrier to its own horizontal start and end in both directions
                    // through addDependency.
                    addDependency(this.widget.horizontalRun.start);
                    addDependency(this.widget.horizontalRun.end);
                    return;
                case 1:
                    anchor.type = 5;
                    int widgetCount2 = barrier.widgetCount;
                    while (idx < widgetCount2) {
                        LayoutWidget child = barrier.widgets[idx];
                        if (allowsGoneWidget || child.visibility != 8) {
                            AnchorNode targetAnchor = child.horizontalRun.end;
                            targetAnchor.dependencies.add(anchor);
                            targets.add(targetAnchor);
                        }
                        idx++;
                    }
                    addDependency(this.widget.horizontalRun.start);
                    addDependency(this.widget.horizontalRun.end);
                    return;
                case 2:
                    anchor.type = 6;
                    int widgetCount3 = barrier.widgetCount;
                    while (idx < widgetCount3) {
                        LayoutWidget child = barrier.widgets[idx];
                        if (allowsGoneWidget || child.visibility != 8) {
                            AnchorNode targetAnchor = child.verticalRun.start;
                            targetAnchor.dependencies.add(anchor);
                            targets.add(targetAnchor);
                        }
                        idx++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                    return;
                case 3:
                    anchor.type = 7;
                    int widgetCount4 = barrier.widgetCount;
                    while (idx < widgetCount4) {
                        LayoutWidget child = barrier.widgets[idx];
                        if (allowsGoneWidget || child.visibility != 8) {
                            AnchorNode targetAnchor = child.verticalRun.end;
                            targetAnchor.dependencies.add(anchor);
                            targets.add(targetAnchor);
                        }
                        idx++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                    return;
                // Any other direction leaves the anchor with no targets or dependencies.
                default:
                    return;
            }
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int direction = ((BarrierWidget) widget).barrierType;
            AnchorNode anchor = this.start;
            // Horizontal directions 0 and 1 write x; every other direction writes y.
            if (direction == 0 || direction == 1) {
                widget.xPosition = anchor.value;
            } else {
                widget.yPosition = anchor.value;
            }
        }
    }

    @Override
    public final void clear() {
        this.group = null;
        this.start.clear();
    }

    @Override
    public final boolean isComplete() {
        // Always reports incomplete.
        return false;
    }

    /**
     * Registers the link on both sides: the given anchor is added to this run's start
     * dependencies, and this run's start is added to that anchor's targets.
     */
    public final void addDependency(AnchorNode anchor) {
        this.start.dependencies.add(anchor);
        anchor.targets.add(this.start);
    }
}
