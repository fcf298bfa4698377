/*
 * Checks the outcome of an asynchronous call against an expected FID, and also supplies a fixed
 * installation error. onComplete turns a failed task into an ExecutionException that wraps the
 * task's error. On success it returns the stored FID only when the string result ends with it.
 * throwError never returns a value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutionException;

public final class FidValidator implements ThrowingSupplier, Converter {
    public final int errorType;
    public final String fid;

	public FidValidator(String fid, int errorType) {
        this.errorType = errorType;
        this.fid = fid;
	}

	@Override
	public Object onComplete(AsyncResult task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getError());
        }
        String result = (String) task.getValue();
        // An empty or null result, or one that does not end with the FID, counts as a mismatch.
        // For example, with fid "abc", the result "x/abc" passes and "abd" fails.
        if (!TextUtils.isEmpty(result) && result.endsWith(this.fid)) {
            return this.fid;
        }
        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
	}

	@Override
	public Object throwError() {
        // Every branch throws the same InstallationException with code 3, so errorType does not
        // change the outcome.
        switch (this.errorType) {
            case 0:
                throw new InstallationException(this.fid, 3);
            case 1:
                throw new InstallationException(this.fid, 3);
            default:
                throw new InstallationException(this.fid, 3);
        }
	}
}
