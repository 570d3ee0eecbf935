/*
 * A coroutine body that keeps the images whose bucket id equals a given folder id and posts that
 * list to the view model's errorChannel. invoke builds a fresh copy through create, carrying the
 * same list, view model and folder id, and runs the body once. The body never suspends and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;

@DebugMetadata(c = "com.app.imagepickerlibrary.viewmodel.ImagePickerViewModel$getImagesFromFolder$1", f = "ImagePickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class FolderImagesFilterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ImageItem> images;
    public final Long folderId;
    public final ImagePickerViewModel viewModel;

    // The parameter order is list, view model, folder id, which differs from the field order;
    // create passes them back in this same order.
    public FolderImagesFilterJob(List<ImageItem> list, ImagePickerViewModel imagePickerViewModel, Long l, Continuation<? super FolderImagesFilterJob> continuation) {
        super(2, (Continuation) continuation);
        this.images = list;
        this.viewModel = imagePickerViewModel;
        this.folderId = l;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FolderImagesFilterJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FolderImagesFilterJob(this.images, this.viewModel, this.folderId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Matches go into a new list, so the caller's image list is left as it is.
        ArrayList arrayList = new ArrayList();
        for (Object next : this.images) {
            boolean z = true;
            long bucketId = ((ImageItem) next).bucketId;
            Long folderId = this.folderId;
            // A null folder id matches nothing, so an empty list is posted. Otherwise ids are
            // compared as longs: folder 7 keeps only items whose bucketId is 7.
            if (folderId == null || bucketId != folderId.longValue()) {
                z = false;
            }
            if (z) {
                arrayList.add(next);
            }
        }
        // The list is posted even when it is empty.
        this.viewModel.errorChannel.post(arrayList);
        return Unit.INSTANCE;
    }
}
