package unnamed

import com.studio.framework.widget.ChangeNickNamePop
import kotlinx.coroutines.CoroutineScope

/** The nickname popup's confirm: sends the entered name (postChangePwd). */
class ChangeNickNameAction(private val pop: ChangeNickNamePop) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pop.postChangePwd()
}
