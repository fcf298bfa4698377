/*
 * Retry decision whose instances all compare equal, share one hash taken from the class name, and
 * print as Retry.
 */
package unnamed;

public final class RetryMarker extends RetryDecision 
{
    public RetryMarker() 
    {
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (obj == this) return true;
        return obj != null && RetryMarker.class == obj.getClass();
    }

    @Override
    public int hashCode() 
    {
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public String toString() 
    {
        return "Retry";
    }
}
