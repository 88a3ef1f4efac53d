/*
 * Lets the user set the server address kept in `MyApplication.logare1.host`, then returns to
 * `MainActivity`. The value "specificati host" is treated as unset and shown as an empty field
 * with a hint. "Alege" stores any non-empty text; "Cancel" leaves the host unchanged. Both buttons
 * start `MainActivity` and finish this activity, so it does not remain behind.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.ActivityHostBinding

class HostActivity : AppCompatActivity() {
    var binding: ActivityHostBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ","host")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHostBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // populeaza host
        if(MyApplication.logare1.host == "specificati host"){
            binding!!.txtHost.setText("")
            binding!!.txtHost.hint = "xxxxx.xxx.xx:port"
        } else
            binding!!.txtHost.setText(MyApplication.logare1.host)
        binding!!.btnAlege.setOnClickListener{
            // Only length is checked, so whitespace-only text is accepted.
            if(binding!!.txtHost.text.toString().length ==0) {
                Toast.makeText(this, "Trebuie sa specificati adresa de conectare!", Toast.LENGTH_SHORT).show()
            }else {
                // Later logins built in `CurentTicket.execSend` read this host.
                MyApplication.logare1.host = binding!!.txtHost.text.toString()
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        binding!!.btnCancel.setOnClickListener{
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
