package unnamed;

/**
 * Body of the device verification request: the verification code alone.
 */
public final class VerificationCodeHolder {
    public String vCode;
}
