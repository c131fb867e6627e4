/*
 * Runs one of two jobs. Mode 0 turns the latency samples stored under one metric key into a
 * summary per collection provider, queues a report task for each, then drops that key's samples.
 * Mode 1 looks up the app instance id under the lock of a shared AtomicReference when analytics
 * storage consent is granted, stores and records it, clears it when consent is denied, and
 * notifies a thread waiting on that reference.
 */
package app.codec;

import analytics.AppIdProvider;
import analytics.AppInstanceHelper;
import analytics.AppServices;
import analytics.ConsentManager;
import analytics.ConsentType;
import analytics.Logger;
import analytics.Prefs;
import analytics.RequestParams;
import android.os.RemoteException;
import checks.Validator;
import id.ConfigHolder;
import settings.SessionSettings;
import tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of two jobs chosen by mode, which each constructor fixes; the three Object fields
 * hold different types in each job.
 */
public final class TaskRunnable implements Runnable {
  /**
   * MetricKey in mode 0, RequestParams in mode 1.
   */
  public final Object values;
  /**
   * MetricsStore in mode 0; in mode 1 the AtomicReference that receives the id and also serves as
   * the lock and notify target.
   */
  public final Object dispatcher;
  public final int mode;
  /**
   * ConfigHolder in mode 0, AppInstanceHelper in mode 1.
   */
  public final Object metrics;

  public TaskRunnable(MetricsStore dispatcher, MetricKey key,
                      ConfigHolder configHolder) {
    this.mode = 0;
    this.dispatcher = dispatcher;
    this.values = key;
    this.metrics = configHolder;
  }

  public TaskRunnable(AppInstanceHelper appInstanceHelper,
               AtomicReference atomicReference, RequestParams requestParams) {
    this.mode = 1;
    this.metrics = appInstanceHelper;
    this.dispatcher = atomicReference;
    this.values = requestParams;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        MetricsStore store = (MetricsStore) this.dispatcher;
        MetricKey key = (MetricKey) this.values;
        ConfigHolder config = (ConfigHolder) this.metrics;
        HashMap samplesByCollectionProvider = store.samples;
        // A key with no entry reports nothing and leaves the map unchanged.
        ListProvider samplesForEvent = (ListProvider) samplesByCollectionProvider.get(key);
        if (samplesForEvent != null) {
          for (Object collectionProvider : samplesForEvent.keys()) {
            // Sorting this new list leaves the provider's stored samples in their order.
            List<Long> samples = new ArrayList<Long>(samplesForEvent
                    .wrapList(collectionProvider));
            Collections.sort(samples);
            LatencyStats latencyStats = new LatencyStats();
            long total = 0;
            for (long sample : samples) {
              total += sample;
            }
            // Needs a non-empty list, since size 0 makes the division throw ArithmeticException.
            // For samples 10, 20 and 40, the total is 70 and the mean 70 / 3 = 23. Masking with
            // Long.MAX_VALUE clears the sign bit, so non-negative values pass through unchanged.
            latencyStats.mean = total / samples.size() & Long.MAX_VALUE;
            // Percentile gets the sorted copy at 100, 75, 50, 25 and 0, and each result is masked
            // the same way.
            latencyStats.max = MetricsStore.percentile(samples, 100.0) & Long.MAX_VALUE;
            latencyStats.p75 = MetricsStore.percentile(samples, 75.0) & Long.MAX_VALUE;
            latencyStats.median = MetricsStore.percentile(samples, 50.0) & Long.MAX_VALUE;
            latencyStats.p25 = MetricsStore.percentile(samples, 25.0) & Long.MAX_VALUE;
            latencyStats.min = MetricsStore.percentile(samples, 0.0) & Long.MAX_VALUE;
            LatencySummary latencySummary = new LatencySummary(latencyStats);
            int sampleCount = samples.size();
            // The thick or thin type comes only from the session settings, so it is the same for
            // every provider in this loop.
            ModelType modelType =
                    ((SessionSettings) config.settings).isThick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
            MetricBuilder builder = new MetricBuilder();
            builder.type = modelType;
            SampleInfo sample = new SampleInfo();
            sample.count = sampleCount & Integer.MAX_VALUE;
            sample.source = (SampleSource) collectionProvider;
            sample.summary = latencySummary;
            builder.sample = new SampleWrapper(sample);
            MetricRecord spec = new MetricRecord(builder, 0);
            String sessionId = store.getSessionId();
            // Each report goes to Tasks.INSTANCE with the session id read at this point.
            Tasks.INSTANCE.execute(new ReportTask(store, spec, key, sessionId));
          }
          // The key is removed only after every provider's report is queued.
          samplesByCollectionProvider.remove(key);
          return;
        }
        return;
      default:
        AtomicReference atomicReference = (AtomicReference) this.dispatcher;
        // The reference is both the result slot and the monitor; holding it is what lets the
        // finally block call notify.
        synchronized (atomicReference) {
          try {
            ConsentManager consentManager =
                    ((AppServices) ((AppInstanceHelper) this.metrics).services).consentManager;
            AppServices.checkConsentManager(consentManager);
            if (consentManager.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
              AppInstanceHelper helper = (AppInstanceHelper) this.metrics;
              AppIdProvider appIdProvider = helper.appIdProvider;
              // Without an id provider, the error is logged and the reference keeps its earlier
              // value; the finally block still notifies.
              if (appIdProvider == null) {
                Logger logger = ((AppServices) helper.services).logger;
                AppServices.checkLogger(logger);
                logger.error.log("Failed to get app instance id");
                return;
              }
              Validator.checkNotNull((RequestParams) this.values);
              ((AtomicReference) this.dispatcher)
                      .set(appIdProvider.getAppInstanceId((RequestParams) this.values));
              // A null id skips the prefs and the recorder but still reaches finish.
              String appInstanceId = (String) ((AtomicReference) this.dispatcher).get();
              if (appInstanceId != null) {
                Prefs prefs = ((AppServices) ((AppInstanceHelper) this.metrics).services).prefs;
                AppServices.checkPrefs(prefs);
                prefs.appInstanceId.set(appInstanceId);
                ConsentManager storedConsent =
                        ((AppServices) ((AppInstanceHelper) this.metrics).services).consentManager;
                AppServices.checkConsentManager(storedConsent);
                storedConsent.idRecorder.record(appInstanceId);
              }
              ((AppInstanceHelper) this.metrics).finish();
              return;
            }
            // With consent denied, the stored id, the recorded id and the reference are all set to
            // null.
            Logger logger = ((AppServices) ((AppInstanceHelper) this.metrics).services).logger;
            AppServices.checkLogger(logger);
            logger.debug.log("Analytics storage consent denied; will not get app instance id");
            Prefs prefs = ((AppServices) ((AppInstanceHelper) this.metrics).services).prefs;
            AppServices.checkPrefs(prefs);
            prefs.appInstanceId.set(null);
            ConsentManager storedConsent =
                    ((AppServices) ((AppInstanceHelper) this.metrics).services).consentManager;
            AppServices.checkConsentManager(storedConsent);
            storedConsent.idRecorder.record(null);
            ((AtomicReference) this.dispatcher).set(null);
          } catch (RemoteException e) {
            // A RemoteException from the lookup skips the set, so the reference keeps its earlier
            // value.
            Logger logger = ((AppServices) ((AppInstanceHelper) this.metrics).services).logger;
            AppServices.checkLogger(logger);
            logger.error.logWithValue(e, "Failed to get app instance id");
          } finally {
            ((AtomicReference) this.dispatcher).notify();
          }
        }
        return;
    }
  }
}
