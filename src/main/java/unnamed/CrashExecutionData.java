/*
 * Value class holding five final references describing one crash: threads, exception, app-exit
 * info, signal and binaries. The constructor stores each reference as given. equals compares the
 * fields in declaration order and returns false at the first mismatch, hashCode folds the same
 * fields in the same order, and toString prints them by name.
 */
package unnamed;

import java.util.List;

public final class CrashExecutionData extends ModelBase {

  /**
   * The constructor stores the caller's list reference directly, so later changes to that list
   * show through here and in equals and hashCode.
   */
  public final List<ThreadInfo> threads;
  public final ExceptionInfo exception;
  public final AppExitInfo appExitInfo;
  public final SignalInfo signal;
  public final List<ModuleRecord> binaries;

  public CrashExecutionData(
      List<ThreadInfo> threads,
      ExceptionRecord exception,
      AppExitInfo appExitInfo,
      SignalInfo signal,
      List<ModuleRecord> binaries) {
    super();
    this.threads = threads;
    // The parameter is declared as ExceptionRecord but stored in an ExceptionInfo field, so
    // ExceptionRecord must be assignable to ExceptionInfo.
    this.exception = exception;
    this.appExitInfo = appExitInfo;
    this.signal = signal;
    this.binaries = binaries;
  }

  @Override
  public boolean equals(Object obj) {
    // The same instance returns true at once; an object that is not a ModelBase returns false.
    if (obj != this) {
      if (obj instanceof ModelBase) {
        ModelBase that = (ModelBase) obj;
        CrashExecutionData $this = this;
        List<ThreadInfo> $this_threads = $this.threads;
        List<ThreadInfo> that_threads = ((CrashExecutionData)that).threads;
        // Null-tolerant check: two nulls match, while a null on only one side is a mismatch.
        if (!($this_threads == null ? that_threads == null : $this_threads.equals(that_threads)))
          return false;

        ExceptionInfo $this_exception = $this.exception;
        ExceptionInfo that_exception = ((CrashExecutionData)that).exception;
        if (!($this_exception == null ? that_exception == null : $this_exception.equals(that_exception)))
          return false;

        AppExitInfo $this_appExitInfo = $this.appExitInfo;
        AppExitInfo that_appExitInfo = ((CrashExecutionData)that).appExitInfo;
        if (!($this_appExitInfo == null ? that_appExitInfo == null : $this_appExitInfo.equals(that_appExitInfo)))
          return false;

        SignalInfo $this_signal = $this.signal;
        SignalInfo that_signal = ((CrashExecutionData)that).signal;
        // signal and binaries are called without a null check here and in hashCode, so both are
        // expected to be non-null.
        if (!$this_signal.equals(that_signal))
          return false;

        List<ModuleRecord> $this_binaries = $this.binaries;
        List<ModuleRecord> that_binaries = ((CrashExecutionData)that).binaries;
        if (!$this_binaries.equals(that_binaries))
          return false;

        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as 0.
    // For example, with threads null, h after the first step is 1 * 1000003 ^ 0 = 1000003.
    int h;
    h = 1;
    CrashExecutionData $this = this;
    h *= 1000003;
    h ^= ($this.threads == null) ? 0 : $this.threads.hashCode();

    h *= 1000003;
    h ^= ($this.exception == null) ? 0 : $this.exception.hashCode();

    h *= 1000003;
    h ^= ($this.appExitInfo == null) ? 0 : $this.appExitInfo.hashCode();

    h *= 1000003;
    h ^= $this.signal.hashCode();

    h *= 1000003;
    h ^= $this.binaries.hashCode();

    return h;
  }

  @Override
  public String toString() {
    return "Execution{"
        + "threads=" + threads + ", "
        + "exception=" + exception + ", "
        + "appExitInfo=" + appExitInfo + ", "
        + "signal=" + signal + ", "
        + "binaries=" + binaries
        + "}";
  }
}
