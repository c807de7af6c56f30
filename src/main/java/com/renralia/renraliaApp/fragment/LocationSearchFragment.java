/*
 * Offers a location search over a city, state and country list bundled as the countries.json
 * asset. Once the activity is ready, it hides the host's bottom navigation, wires the result list
 * to an adapter and parses the asset. It then waits for a search, which starts either from the
 * keyboard's search action or from a tap on the field's right-hand icon. Each search rebuilds
 * filteredList, the same list object the adapter was given, and switches between the list and a
 * no-records message. Tapping a result hands it to MainActivity, and destroying the fragment shows
 * the bottom navigation again.
 */
package com.renralia.renraliaApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.LocationSearchAdapter;
import com.renralia.renraliaApp.databinding.FragmentLocationSearchBinding;
import com.renralia.renraliaApp.model.CountriesListVo;
import com.renralia.renraliaApp.model.LocationSearchListVo;
import com.renralia.renraliaApp.model.LocationSearchVo;
import com.renralia.renraliaApp.model.StateListVo;
import com.renralia.renraliaApp.utility.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LocationSearchFragment extends BaseFragment implements LocationSearchAdapter.OnItemClick {


    /**
     * Parsed asset tree, filled by readJsonData and walked on every search, so getLocationList
     * must not run before it.
     */
    LocationSearchVo searchVo;
    private Context mContext;
    private LocationSearchAdapter locationSearchAdapter;
    /**
     * Created before showList so the adapter holds this exact object; getLocationList clears and
     * refills it in place rather than replacing it.
     */
    private ArrayList<LocationSearchListVo> filteredList;
    private ArrayList<String> list;
    private FragmentLocationSearchBinding binding;

    /**
     * Builds a new fragment with the id stored under "user_id" in its arguments.
     */
    public static LocationSearchFragment instance(String id) {

        // The id travels in the arguments bundle, which the framework keeps when it recreates the
        // fragment.
        LocationSearchFragment fragment = new LocationSearchFragment();
        Bundle args = new Bundle();
        args.putString("user_id", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_search, container, false);
        // Kept for the layout manager and adapter that showList builds later.
        mContext = getActivity();
        return binding.getRoot();

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).hideBottomNav();
        // Both lists must exist before showList, because the adapter is constructed around
        // filteredList.
        list = new ArrayList<>();
        filteredList = new ArrayList<>();
        // showList runs before readJsonData, so the adapter exists before any search can call
        // setList on it.
        showList();
        readJsonData();

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action on a non-empty field is consumed; anything else
                // returns false so the default editor handling still applies.
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //HIDING KEYBOARD
                        Utils.getInstance().hideKeyboard(getActivity(), binding.etSearch);
                        binding.etSearch.clearFocus();


                        getLocationList(binding.etSearch.getText().toString());

                        return true;
                    }
                }
                return false;
            }

        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // With empty text the touch is not consumed, so the field handles it as usual.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    return false;
                } else {
                    // Index 2 is the right-hand drawable in the left, top, right, bottom array
                    // returned by getCompoundDrawables.
                    final int DRAWABLE_RIGHT = 2;


                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Treats the tap as a press on the icon when its x coordinate lies within
                        // the icon's width of the field's right edge.
                        if (event.getRawX() >= (binding.etSearch.getRight() - binding.etSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            //Hiding KEYBOARD
                            Utils.getInstance().hideKeyboard(getActivity(), binding.etSearch);
                            binding.etSearch.clearFocus();


                            getLocationList(binding.etSearch.getText().toString());

                            return true;
                        }

                    }
                }
                return false;
            }
        });

    }


    private void getLocationList(String keyword) {

        // Matching ignores case because the keyword and every name are lowercased, and results
        // keep the lowercased names, so an entry shows as, for example, "paris, texas, united
        // states".
        keyword = keyword.toLowerCase();


        // Cleared first so each search replaces the earlier results instead of adding to them.
        filteredList.clear();
        for (int i = 0; i < searchVo.getCountries().size(); i++) {

            CountriesListVo countriesListVo = searchVo.getCountries().get(i);
            String country = countriesListVo.getCountryName().toLowerCase();


            ArrayList<StateListVo> stateListVos = countriesListVo.getStates();

            for (int j = 0; j < stateListVos.size(); j++) {

                StateListVo stateListVo = stateListVos.get(j);
                String state = stateListVo.getStateName().toLowerCase();

                ArrayList<String> cities = stateListVo.getCities();
                for (int k = 0; k < cities.size(); k++) {

                    String city = cities.get(k).toLowerCase();


                    // Entries missing any of the three names are skipped entirely.
                    if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(country)) {


                        // With several words, each word must appear somewhere in the triple, and
                        // different words may match different fields. For "york usa", "new york,
                        // new york, usa" counts 2 hits and matches, while "york, england, uk"
                        // counts 1 and does not.
                        String[] keys = keyword.split(" ");

                        // split drops trailing empty strings, so "york " gives one key and takes
                        // the else branch, where the whole keyword, trailing space included, is
                        // matched as one substring.
                        if (keys.length > 1) {
                            int contain = 0;
                            for (int l = 0; l < keys.length; l++) {

                                if (city.contains(keys[l]) || state.contains(keys[l]) || country.contains(keys[l])) {

                                    contain++;


                                }


                            }


                            if (contain == keys.length) {
                                LocationSearchListVo locationSearchListVo = new LocationSearchListVo();
                                locationSearchListVo.setCity(city);
                                locationSearchListVo.setState(state);
                                locationSearchListVo.setCountry(country);
                                filteredList.add(locationSearchListVo);

                                // The adapter is handed the same list object after each match; the
                                // visibility switch below runs once, after the full scan.
                                locationSearchAdapter.setList(filteredList);
                            }


                        } else {

                            if (city.contains(keyword) || state.contains(keyword) || country.contains(keyword)) {
                                LocationSearchListVo locationSearchListVo = new LocationSearchListVo();
                                locationSearchListVo.setCity(city);
                                locationSearchListVo.setState(state);
                                locationSearchListVo.setCountry(country);
                                filteredList.add(locationSearchListVo);

                                locationSearchAdapter.setList(filteredList);

                            }
                        }
                    }
                }


            }
        }


        if (filteredList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoRecordsFound.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoRecordsFound.setVisibility(View.VISIBLE);
        }


    }


    private void readJsonData() {

        searchVo = new LocationSearchVo();
        try {
            // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8
            // before Gson maps it onto LocationSearchVo.
            InputStream is = getActivity().getAssets().open("countries.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            searchVo = new Gson().fromJson(json, LocationSearchVo.class);

            // Builds a lowercase "city, state, country" string in list for every city of every
            // state.
            for (int i = 0; i < searchVo.getCountries().size(); i++) {

                CountriesListVo countriesListVo = searchVo.getCountries().get(i);
                String country = countriesListVo.getCountryName().toLowerCase();


                ArrayList<StateListVo> stateListVos = countriesListVo.getStates();

                for (int j = 0; j < stateListVos.size(); j++) {

                    StateListVo stateListVo = stateListVos.get(j);
                    String state = stateListVo.getStateName().toLowerCase();

                    ArrayList<String> cities = stateListVo.getCities();
                    for (int k = 0; k < cities.size(); k++) {

                        String city = cities.get(k).toLowerCase();


                        list.add(city + ", " + state + ", " + country);


                    }


                }
            }


        } catch (IOException ex) {
            // On an IOException the trace is printed and searchVo stays the empty instance created
            // above.
            ex.printStackTrace();

        }


    }


    private void showList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);


        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(itemDecoration);


        // Passing this fragment as the click callback is how onItemClick receives taps on results.
        locationSearchAdapter = new LocationSearchAdapter(filteredList, mContext, this);
        binding.recyclerView.setAdapter(locationSearchAdapter);

    }

    /**
     * Forwards the tapped entry, names still lowercased, to the host activity.
     */
    @Override
    public void onItemClick(LocationSearchListVo location) {

        ((MainActivity) getActivity()).onLocationSelected(location);


    }

    @Override
    public void onDestroy() {
        // Restores the bottom navigation hidden in onActivityCreated; as the cast assumes, the
        // host must be MainActivity.
        super.onDestroy();

        ((MainActivity) getActivity()).showBottomNav();
    }
}
