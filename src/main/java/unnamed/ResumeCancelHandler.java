/*
 * Job node that, when triggered, tries to wait on the next child of a finishing job. If no child
 * is left, it closes the job's node list, checks once more for a child added in the meantime, and
 * otherwise finalizes the job with the stored value and runs its completion.
 */
package unnamed;

public final class ResumeCancelHandler extends JobNode {
    public final Finishing node;
    public final Job job;
    public final ChildNode token;
    public final Object value;
    @Override
    public final void onCancelled(Throwable cause) {
        ChildNode next = Job.nextChild(this.token);
        Job job = this.job;
        Finishing node = this.node;
        Object obj = this.value;
        if (!(next != null && job.tryWaitForChild(node, next, obj))) {
            node.list.close(new IntTag(2), 2);
            ChildNode next2 = Job.nextChild(this.token);
            if (!(next2 != null && job.tryWaitForChild(node, next2, obj))) {
                job.afterCompletion(job.finalizeFinishingState(node, obj));
            }
        }
    }

    public ResumeCancelHandler(Job job, Finishing node, ChildNode token, Object value) {
        this.job = job;
        this.node = node;
        this.token = token;
        this.value = value;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
