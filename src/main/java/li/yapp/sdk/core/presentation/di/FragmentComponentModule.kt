package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Qualifier

/**
 * The lifecycle of the fragment that objects of its component are made for, and of its view.
 */
@Module
@InstallIn(FragmentComponent::class)
object FragmentComponentModule {

    @Provides
    fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner = fragment

    @Provides
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /**
     * The view's lifecycle owner: ask for it only once the view exists (through a Provider).
     */
    @Provides
    @ViewLifecycle
    fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    @Provides
    @ViewLifecycle
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope =
        fragment.viewLifecycleOwner.lifecycleScope
}

/**
 * Marks the fragment's view lifecycle, as against the fragment's own.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ViewLifecycle
