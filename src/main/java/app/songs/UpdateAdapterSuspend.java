package app.songs;

import Q1.w_2;

import actions.FragmentAction;

import guitar.core.ChooseSongBinding;

import app.ui.browse.FilterableAdapter;

import dispatch.FilterTextWatcher;

import lambdas.ActionLambda;

import layouts.ChooseSongLayoutBinding;

import x9.x_2;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

/**
 * Coroutine body that pushes the fragment's lessons into the adapter and switches between the
 * empty-state layout and the search field.
 */
public final class UpdateAdapterSuspend extends D9.i_2 implements J9.e_2 {
    public final LessonFragment fragment;

    public UpdateAdapterSuspend(LessonFragment lessonFragment, B9.e_2 completion) {
        super(2, completion);
        this.fragment = lessonFragment;
    }

    @Override
    public final B9.e_2 create(Object obj, B9.e_2 completion) {
        return new UpdateAdapterSuspend(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body at once. The value returned by
        // invokeSuspend is discarded.
        UpdateAdapterSuspend suspend = (UpdateAdapterSuspend) create(obj, (B9.e_2) obj2);
        x_2 unit = x_2.a;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C9.a_2 suspended = C9.a_2.COROUTINE_SUSPENDED;
        w_2.P0(obj);
        LessonFragment lessonFragment = this.fragment;
        FilterableAdapter filterableAdapter = lessonFragment.adapter;
        List list = lessonFragment.lessons;
        // Both lists point to the same object, so any earlier filter is dropped until the search
        // text changes again.
        filterableAdapter.items = list;
        filterableAdapter.filteredItems = list;
        filterableAdapter.notifyDataSetChanged();
        ChooseSongBinding chooseSongBinding = lessonFragment.binding;
        // When the binding is null, only the adapter is updated.
        if (chooseSongBinding != null) {
            // An empty list shows the empty-state container (0 is VISIBLE) and hides the search
            // field (8 is GONE). A non-empty list does the reverse.
            if (lessonFragment.lessons.isEmpty()) {
                ((LottieAnimationView) ((ChooseSongLayoutBinding) chooseSongBinding.layout).animation).e();
                ((ConstraintLayout) ((ChooseSongLayoutBinding) chooseSongBinding.layout).container).setVisibility(0);
                ((EditText) chooseSongBinding.searchInput).setVisibility(8);
            } else {
                ((LottieAnimationView) ((ChooseSongLayoutBinding) chooseSongBinding.layout).animation).c();
                ((ConstraintLayout) ((ChooseSongLayoutBinding) chooseSongBinding.layout).container).setVisibility(8);
                ((EditText) chooseSongBinding.searchInput).setVisibility(0);
            }
        }
        FilterableAdapter filterableAdapter2 = lessonFragment.adapter;
        filterableAdapter2.moreClick = new FragmentAction(lessonFragment, 1);
        ActionLambda action = new ActionLambda(lessonFragment, 19);
        switch (filterableAdapter2.viewType) {
            case 0:
                filterableAdapter2.itemClick = action;
                break;
            default:
                filterableAdapter2.itemClick = action;
                break;
        }
        ChooseSongBinding chooseSongBinding2 = lessonFragment.binding;
        if (chooseSongBinding2 != null) {
            TextView searchInput = (EditText) chooseSongBinding2.searchInput;
            if (searchInput != null) {
                // 524288 is the no-suggestions text flag, so the keyboard offers no completions
                // while filtering.
                searchInput.setInputType(524288);
            }
        }
        ChooseSongBinding chooseSongBinding3 = lessonFragment.binding;
        if (chooseSongBinding3 != null) {
            TextView searchInput = (EditText) chooseSongBinding3.searchInput;
            if (searchInput != null) {
                searchInput.addTextChangedListener(new FilterTextWatcher(lessonFragment, 3));
            }
        }
        return x_2.a;
    }
}
