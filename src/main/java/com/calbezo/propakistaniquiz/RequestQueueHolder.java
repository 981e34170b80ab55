package com.calbezo.propakistaniquiz;

/**
 * Creates one shared holder lazily. getInstance has no locking and depends on myapplication's
 * instance.
 */
public  class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private c.a.a.r requestQueue;


    private RequestQueueHolder(){
        requestQueue = c.a.a.a.p.a(myapplication.getAppContext());

    }

    public static RequestQueueHolder getInstance(){
        if (instance==null){
            instance=new RequestQueueHolder();

        }
        return instance;
    }

    public c.a.a.r getRequestQueue(){
        return requestQueue;
    }


}
