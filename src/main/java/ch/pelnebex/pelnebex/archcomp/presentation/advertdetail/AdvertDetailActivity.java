/*
 * Shows a listing's details: onCreate inflates activity_advert_detail through data binding, binds
 * an AdvertDetailViewModel and makes the layout's toolbar the action bar.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.databinding.ActivityAdvertDetailBinding;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The older listing detail screen, which nothing starts: its layout bound to AdvertDetailViewModel.
 */
@AndroidEntryPoint
public class AdvertDetailActivity extends Hilt_AdvertDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdvertDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advert_detail);
        binding.setLifecycleOwner(this);
        // ViewModelProvider(this) uses the factory from Hilt_AdvertDetailActivity, so the view
        // model gets its injected dependencies and is kept across rotation.
        binding.setAdvertDetailViewModel(new ViewModelProvider(this).get(AdvertDetailViewModel.class));
        setSupportActionBar(binding.toolbar);
    }
}
