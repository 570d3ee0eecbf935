/*
 * Receives the outcome of one fetch for an image task. It forwards that outcome only while the
 * fetch is still the task's active request, so results from a replaced or cleared request are
 * dropped.
 */
package unnamed;

public final class DataFetchCallback implements DataFetcher.DataCallback<Object> {
  public final ImageFetchTask owner;
  public final LoadRequests.LoadRequest request;

  public DataFetchCallback(ImageFetchTask owner, LoadRequests.LoadRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void onLoadFailed(Exception e) {
    LoadRequests.LoadRequest active = owner.activeRequest;
    // Identity comparison: an equal but different request object counts as stale.
    if (active != null && active == request) {
      owner.callback.g(owner.key, e, request.fetcher, request.fetcher.getDataSource());
    }
  }

  @Override
  public void onDataReady(Object data) {
    ImageFetchTask self = owner;
    LoadRequests.LoadRequest req = request;
    LoadRequests.LoadRequest active = self.activeRequest;
    if (active != null && active == req) {
      // Null data always goes to callback.d. Non-null data is stored in resultData and signalled
      // through callback.e only when strategy.c accepts the fetcher's data source.
      if (data == null || !self.config.strategy.c(req.fetcher.getDataSource())) {
        self.callback.d(req.sourceKey, data, req.fetcher, req.fetcher.getDataSource(), self.key);
      } else {
        self.resultData = data;
        self.callback.e();
      }
    }
  }
}
