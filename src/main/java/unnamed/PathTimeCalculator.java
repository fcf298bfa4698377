/*
 * Computes scheduling bounds by recursive walks over a graph of PathEdge items, where each edge
 * points at a CriticalPathNode and holds that node's outgoing items and a weight. latestStart
 * folds the results of outgoing edges with a minimum, and earliestFinish folds them with a
 * maximum. Both shift the running time by each edge's weight before recursing. A BarrierRun node
 * ends the walk and returns the time it was given. Each node owns a start edge and a finish edge,
 * and the walk crosses from one to the other by subtracting or adding the node's duration.
 */
package unnamed;

import java.util.ArrayList;

public final class PathTimeCalculator {
    public CriticalPathNode graph;
    public ArrayList nodes;

    /**
     * Returns the smallest time reached from this edge, starting from latestNodeEnd. Items that
     * are not PathEdge and edges that point back to the same node are skipped, so an edge with no
     * other outgoing edges returns its input unchanged.
     */
    public static long latestStart(PathEdge edge, long latestNodeEnd) {
        CriticalPathNode currentNode = edge.node;
        ArrayList outEdges = edge.items;
        if (currentNode instanceof BarrierRun) {
            return latestNodeEnd;
        }
        int outEdgeCount = outEdges.size();
        long minLatestStart = latestNodeEnd;
        for (int i = 0; i < outEdgeCount; i++) {
            PathItem outEdgeItem = (PathItem) outEdges.get(i);
            if (outEdgeItem instanceof PathEdge) {
                PathEdge outEdge = (PathEdge) outEdgeItem;
                CriticalPathNode outEdgeTargetNode = outEdge.node;
                if (outEdgeTargetNode != currentNode) {
                    long childLatestStart = latestStart(outEdge, latestNodeEnd + outEdge.weight);
                    minLatestStart = Math.min(minLatestStart, childLatestStart);
                }
            }
        }
        PathEdge startEdge = currentNode.startEdge;
        PathEdge finishEdge = currentNode.finishEdge;
        // Reaching a node through its finish edge continues the walk from its start edge.
        if (edge == finishEdge) {
            // Example: latestNodeEnd 20 and duration 5 give startTime 15, and a start edge weight
            // of 2 adds the candidate 13 to the minimum.
            long startTime = latestNodeEnd - currentNode.duration();
            long childLatestStart = latestStart(startEdge, startTime);
            long minLatestStart2 = Math.min(minLatestStart, childLatestStart);
            long childEarliest = startTime - startEdge.weight;
            minLatestStart = Math.min(minLatestStart2, childEarliest);
        }
        return minLatestStart;
    }

    public static long earliestFinish(PathEdge edge, long earliestNodeStart) {
        CriticalPathNode currentNode = edge.node;
        ArrayList outEdges = edge.items;
        if (currentNode instanceof BarrierRun) {
            return earliestNodeStart;
        }
        int outEdgeCount = outEdges.size();
        long maxEarliestFinish = earliestNodeStart;
        for (int i = 0; i < outEdgeCount; i++) {
            PathItem outEdgeItem = (PathItem) outEdges.get(i);
            if (outEdgeItem instanceof PathEdge) {
                PathEdge outEdge = (PathEdge) outEdgeItem;
                CriticalPathNode outEdgeTargetNode = outEdge.node;
                if (outEdgeTargetNode != currentNode) {
                    long childEarliestFinish = earliestFinish(outEdge, earliestNodeStart + outEdge.weight);
                    maxEarliestFinish = Math.max(maxEarliestFinish, childEarliestFinish);
                }
            }
        }
        PathEdge startEdge = currentNode.startEdge;
        PathEdge finishEdge = currentNode.finishEdge;
        // Reaching a node through its start edge continues the walk from its finish edge.
        if (edge == startEdge) {
            // Example: earliestNodeStart 10 and duration 5 give finishTime 15, and a finish edge
            // weight of 2 adds the candidate 13 to the maximum.
            long finishTime = earliestNodeStart + currentNode.duration();
            long childEarliestFinish = earliestFinish(finishEdge, finishTime);
            long maxEarliestFinish2 = Math.max(maxEarliestFinish, childEarliestFinish);
            long childEarliest = finishTime - finishEdge.weight;
            maxEarliestFinish = Math.max(maxEarliestFinish2, childEarliest);
        }
        return maxEarliestFinish;
    }
}
