/*
 * A service that logs when it is created and destroyed, and stops itself when the user removes the
 * app's task.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

class MyService : Service() {
    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("destroy", "MyService-start")
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy", "MyService-destroy")
    }
    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.i("destroy", "MyService-task stop")
        // Stopping here keeps the service from outliving the task it belongs to.
        this.stopSelf()
    }
}
