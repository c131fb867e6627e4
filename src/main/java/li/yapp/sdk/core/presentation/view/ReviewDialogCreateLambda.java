package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * One-argument function that creates the dialog view model from its assisted factory, using the
 * trigger type captured at construction.
 */
public final class ReviewDialogCreateLambda extends kotlin.jvm.internal.Lambda<YappliReviewDialogViewModel> implements kotlin.jvm.functions.Function1<YappliReviewDialogViewModel.ViewModelAssistedFactory, YappliReviewDialogViewModel> {
    public final ReviewTrigger.Type reviewTriggerType;

    public ReviewDialogCreateLambda(ReviewTrigger.Type type) {
        super(1);
        this.reviewTriggerType = type;
    }

    @Override
    public final YappliReviewDialogViewModel invoke(YappliReviewDialogViewModel.ViewModelAssistedFactory it) {
        // Any argument other than a ViewModelAssistedFactory throws ClassCastException here (in the
        // bridge method that javac adds for Function1.invoke(Object)).
        return it.create(this.reviewTriggerType);
    }
}
