package unnamed;

public final class LogCallback implements AsyncRequest.CompletionListener
{
    @Override
    public final void onCompleted( RequestResult result )
    {
        // The result is not used.
    }

}
