/*
 * Adapts many callback interfaces onto one untyped target object. Each callback method casts
 * target to the single type it expects, so an instance only works for the callbacks that match
 * what it was built with. Any other callback fails with a ClassCastException. Most methods do
 * little more than unwrap and forward. The overscroll handler and the billing handler also add
 * their own thresholds and mappings.
 */
package app.camera;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

import java.io.File;
import java.util.List;
import java.util.Objects;

import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;

public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, IOverScrollUpdateListener, ActivityResultCallback, Predicate,
        ObservableOnSubscribe, PurchasesUpdatedListener, ListenerSet.Event, Function0, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        ((YLEcConnectListFragment) target).handleActivityResult((ActivityResult) result);
    }

    @Override
    public void onRefresh() {
        YLEcConnectListViewModel viewModel = (YLEcConnectListViewModel) this.target;
        YLEcConnectListViewModel.Companion companion = YLEcConnectListViewModel.Companion;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.refresh();
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((CaptureCompleteRequest) target).captureCompleteCompleter = completer;
        return "CaptureCompleteFuture";
    }

    @Override
    public Object invoke() {
        // Returns the helper's writable database, which SupportSQLiteOpenHelper opens or creates
        // on first use.
        return ((SupportSQLiteOpenHelper) target).getWritableDatabase();
    }

    @Override
    public void onOverScrollUpdate(IOverScrollDecor dragView, int state, float fraction) {
        YLCouponDetailFragment fragment = (YLCouponDetailFragment) this.target;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dismissal only triggers when fraction is strictly above the threshold. For example,
        // with a threshold of 0.3, a fraction of 0.5 finishes the fragment, while exactly 0.3 does
        // not.
        if (fraction > fragment.dismissThreshold) {
            // The view is reset only when dragView is non-null. finish() runs either way once the
            // threshold is crossed.
            if (dragView != null) {
                dragView.getView().setOnTouchListener(null);
                dragView.getView().setOverScrollMode(android.view.View.OVER_SCROLL_ALWAYS);
            }
            fragment.finish();
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        File file = (File) this.target;
        Intrinsics.checkNotNullParameter(file, "$file");
        String uri = "file://" + file.getPath();
        if (uri == null) {
            emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!emitter.isDisposed()) {
            emitter.onNext(uri);
        }
    }

    public void onPurchasesUpdated(BillingResult result, List purchases) {
        BillingClientMapper mapper = (BillingClientMapper) this.target;
        BillingClientMapper.Companion companion = BillingClientMapper.Companion;
        Intrinsics.checkNotNullParameter(mapper, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        result.toString();
        Objects.toString(purchases);
        int responseCode = result.getResponseCode();
        // Maps the billing response code: 0 gives OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED, 8
        // ITEM_NOT_OWNED, and any other code, such as 3, gives ERROR.
        BillingClientMapper.BillingClientResultType type = responseCode != 0
                ? responseCode != 1
                ? responseCode != 7
                ? responseCode != 8 ? BillingClientMapper.BillingClientResultType.ERROR
                : BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED
                : BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED
                : BillingClientMapper.BillingClientResultType.USER_CANCELED
                : BillingClientMapper.BillingClientResultType.OK;
        BillingClientMapper.BillingUpdatesListener listener = mapper.updatesListener;
        // With no updates listener registered, the mapped result is dropped.
        if (listener != null) {
            listener.onPurchaseUpdated(type, purchases);
        }
    }

    @Override
    public void invoke(Object listener) {
        VideoSize videoSize = (VideoSize) this.target;
        ((Player.Listener) listener).onVideoSizeChanged(videoSize);
    }

    @Override
    public boolean test(Object value) {
        Function1 predicate = (Function1) this.target;
        li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragmentLambda lambda = li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragmentLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        // Unboxing means a null result from the wrapped function throws a NullPointerException.
        return (Boolean) predicate.invoke(value);
    }
}
