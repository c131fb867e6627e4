package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * One-argument function that creates the dialog view model from its assisted factory, using the
 * trigger type captured at construction.
 */
public final class ReviewDialogCreateLambda extends ql.m_2 implements pl.l_2 {
    public final ReviewTrigger.Type reviewTriggerType;

    public ReviewDialogCreateLambda(ReviewTrigger.Type type) {
        super(1);
        this.reviewTriggerType = type;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument other than a ViewModelAssistedFactory throws ClassCastException here.
        YappliReviewDialogViewModel.ViewModelAssistedFactory it = (YappliReviewDialogViewModel.ViewModelAssistedFactory) o;
        return it.create(this.reviewTriggerType);
    }
}
