/*
 * Bridges LiveData to the album list: each emitted value is cast to a PagedList and handed to the
 * adapter's submitList.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import tat.mukhutdinov.musicmanagement.albumssaved.ui.adapter.AlbumsAdapter;

final class AlbumsObserver<T>
  implements Observer {
    final AlbumsAdapter adapter;

    AlbumsObserver(
      AlbumsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        PagedList pagedList = (PagedList) o;
        adapter.submitList(pagedList);
    }
}
