// Stand-in for SearchableSpinner (pl.utkala.searchablespinner), which no registry serves. Written from
// fragment_guard_new_visit.xml (inflated by class name) and SafeguardNewVisitFragment, which sets an
// adapter, an OnItemSelectedListener and a selection (all android.widget.Spinner) and calls
// setDialogTitle(...) and setDismissText(...). A tap opens a dialog with that title: a search field that
// filters the adapter's items (by their text, ignoring case), the list, and a button with the dismiss
// text that closes it; picking an item selects its position in the spinner.
package pl.utkala.searchablespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {
    private String dialogTitle;
    private String dismissText = "Cerrar";

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDialogTitle(String title) {
        dialogTitle = title;
    }

    public void setDismissText(String text) {
        dismissText = text;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.performClick();
        }
        Context context = getContext();
        List<String> items = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        EditText search = new EditText(context);
        search.setSingleLine(true);
        ListView list = new ListView(context);
        list.setAdapter(listAdapter);
        Runnable filter = () -> {
            String query = search.getText().toString().toLowerCase(Locale.ROOT);
            listAdapter.clear();
            shown.clear();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).toLowerCase(Locale.ROOT).contains(query)) {
                    listAdapter.add(items.get(i));
                    shown.add(i);
                }
            }
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setView(content)
                .setPositiveButton(dismissText, (d, which) -> d.dismiss())
                .create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
