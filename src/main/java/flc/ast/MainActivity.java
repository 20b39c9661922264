package flc.ast;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.NarrateFragment;
import flc.ast.fragment.PlayerFragment;

import xuanyue.acter.fey.R;

/**
 * Launcher: home, calendar and player tabs in one container, switched by the bottom bar. A tab's
 * fragment is added the first time it is shown and hidden while another tab is shown.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created with the activity; fragments[i] belongs to tabs[i].
     */
    private final Fragment[] fragments = {new NarrateFragment(), new CalendarFragment(), new PlayerFragment()};
    private final int[] tabs = {R.id.tvTabHome, R.id.tvTabCale, R.id.tvTabPlay};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // null: the tab fragments are made anew rather than restored next to the new ones.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        for (int id : tabs) findViewById(id).setOnClickListener(this);
        show(0);
    }

    @Override
    public void onClick(View v) {
        // A click on an id not in tabs does nothing.
        for (int i = 0; i < tabs.length; i++) if (tabs[i] == v.getId()) show(i);
    }

    private void show(int index) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // Added once, then only shown or hidden, so each tab keeps its state.
                if (fragments[i].isAdded()) t.show(fragments[i]);
                else t.add(R.id.flContainer, fragments[i]);
            } else if (fragments[i].isAdded()) {
                t.hide(fragments[i]);
            }
            ((TextView) findViewById(tabs[i])).setTextColor(i == index ? 0xFFFF4F6A : 0xFF999999);
        }
        // Applied at once, so isAdded is current by the next click.
        t.commitNow();
    }
}
