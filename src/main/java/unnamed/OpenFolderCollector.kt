/*
 * Emits the given folder through the image picker view model's videoChannel, suspending until
 * done.
 */
package unnamed

suspend fun ImagePickerViewModel.emitOpenFolder(folder: FolderItem) {
    videoChannel.emit(folder)
}
