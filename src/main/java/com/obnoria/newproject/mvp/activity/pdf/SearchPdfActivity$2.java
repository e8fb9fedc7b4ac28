package com.obnoria.newproject.mvp.activity.pdf;

/**
 * Worker thread that runs getFolderData off the main thread.
 */
public class SearchPdfActivity$2 extends Thread {
  public final SearchPdfActivity activity;

  public SearchPdfActivity$2(SearchPdfActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
      super.run();
      activity.getFolderData();
  }
}
