/*
 * Refreshes LessonFragment's list screen after its lessons change. It hands the lessons list to
 * the adapter and toggles the empty state against the search field. It then installs the adapter's
 * click handler and wires the search field to filter the adapter on each text change. The body
 * runs to completion without suspending, and each view step is skipped when the binding is null.
 */
package app.songs;


import app.actions.ActionLambda;

import guitar.core.ChooseSongBinding;

import app.ui.browse.FilterableAdapter;

import dispatch.SearchWatcher;

import layouts.ChooseSongLayoutBinding;


import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateAdapterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonFragment fragment;

    public UpdateAdapterSuspend(LessonFragment lessonFragment, Continuation completion) {
        super(2, completion);
        this.fragment = lessonFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Makes a new instance bound to the same fragment each time the coroutine starts.
        return new UpdateAdapterSuspend(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs immediately on the caller's thread; invoke returns Unit regardless of its
        // result.
        UpdateAdapterSuspend suspend = (UpdateAdapterSuspend) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LessonFragment lessonFragment = this.fragment;
        FilterableAdapter filterableAdapter = lessonFragment.adapter;
        List list = lessonFragment.lessons;
        // Both fields are set to the same list object, so the adapter's full and filtered views
        // start identical and share the fragment's list.
        filterableAdapter.items = list;
        filterableAdapter.filteredItems = list;
        // Redraws every row, since the whole list was swapped.
        filterableAdapter.notifyDataSetChanged();
        ChooseSongBinding chooseSongBinding = lessonFragment.binding;
        // A null binding skips the empty-state toggle; the adapter above is updated either way.
        if (chooseSongBinding != null) {
            // An empty list shows the empty-state container and hides the search field. A
            // non-empty list does the reverse.
            if (lessonFragment.lessons.isEmpty()) {
                ((LottieAnimationView) ((ChooseSongLayoutBinding) chooseSongBinding.layout).animationView).playAnimation();
                ((ConstraintLayout) ((ChooseSongLayoutBinding) chooseSongBinding.layout).emptyView).setVisibility(View.VISIBLE);
                ((EditText) chooseSongBinding.searchEditText).setVisibility(View.GONE);
            } else {
                ((LottieAnimationView) ((ChooseSongLayoutBinding) chooseSongBinding.layout).animationView).cancelAnimation();
                ((ConstraintLayout) ((ChooseSongLayoutBinding) chooseSongBinding.layout).emptyView).setVisibility(View.GONE);
                ((EditText) chooseSongBinding.searchEditText).setVisibility(View.VISIBLE);
            }
        }
        FilterableAdapter filterableAdapter2 = lessonFragment.adapter;
        filterableAdapter2.context = new ActionLambda(lessonFragment, 1);
        app.lambdas.ActionLambda action = new app.lambdas.ActionLambda(lessonFragment, 19);
        // Both branches set the same ActionLambda, so the click handler does not depend on
        // viewType.
        switch (filterableAdapter2.viewType) {
            case 0:
                filterableAdapter2.itemClickListener = action;
                break;
            default:
                filterableAdapter2.itemClickListener = action;
                break;
        }
        ChooseSongBinding chooseSongBinding2 = lessonFragment.binding;
        if (chooseSongBinding2 != null) {
            TextView searchInput = (EditText) chooseSongBinding2.searchEditText;
            if (searchInput != null) {
                // Plain text with no suggestions, so the keyboard offers no completions while
                // filtering.
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            }
        }
        ChooseSongBinding chooseSongBinding3 = lessonFragment.binding;
        if (chooseSongBinding3 != null) {
            TextView searchInput = (EditText) chooseSongBinding3.searchEditText;
            if (searchInput != null) {
                // Each text change reaches adapter.filter through this watcher, so the list
                // narrows while the user types.
                searchInput.addTextChangedListener(new SearchWatcher(query -> {
                    // A null query is filtered as the empty string.
                    lessonFragment.adapter.filter(query == null ? "" : query);
                    return Unit.INSTANCE;
                }));
            }
        }
        return Unit.INSTANCE;
    }
}
