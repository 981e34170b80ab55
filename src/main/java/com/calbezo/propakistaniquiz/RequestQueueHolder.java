/*
 * Lazily created single holder of one Volley RequestQueue, so every caller of getInstance() shares
 * the same queue.
 */
package com.calbezo.propakistaniquiz;

public  class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private com.android.volley.RequestQueue requestQueue;


    private RequestQueueHolder(){
        // The queue is built on myapplication's context, so the first getInstance() must come
        // after myapplication.onCreate has run.
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(myapplication.getAppContext());

    }

    public static RequestQueueHolder getInstance(){
        if (instance==null){
            instance=new RequestQueueHolder();

        }
        return instance;
    }

    public com.android.volley.RequestQueue getRequestQueue(){
        return requestQueue;
    }


}
