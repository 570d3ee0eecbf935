package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Body of the movie-search flow: asks the TMDB API (MovieRepository.api) for the query's first
 * result page and sends the answer to the flow. A failed request throws, which the flow's catch
 * step handles.
 */
public final class SearchFlowBody extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final MovieRepository repository;
    public final String query;

    public SearchFlowBody(MovieRepository repository, String query, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchFlowBody) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchFlowBody body = new SearchFlowBody(this.repository, this.query, continuation);
        body.scope = value;
        return (Continuation) body;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MovieSearchResponse response = this.repository.getApi().searchMovies(this.query, 1);
                this.label = 1;
                if (((ProducerScope<Object>) this.scope).send(response, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
