/*
 * Activity that, on creation, lets the superclass restore saved state and then sets the container
 * layout as its content view.
 */
package tat.mukhutdinov.musicmanagement.infrastructure;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tat.mukhutdinov.musicmanagement.R;

public final class ContainerActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.container);
  }
}
