/*
 * Emits true into the view model's doneSelection from a suspending call.
 */
package unnamed

class DoneSelectionEmitter(private val mVm: ImagePickerViewModel) {
	suspend fun emit() = mVm.doneSelection.emit(true)
}
