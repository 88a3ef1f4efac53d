/*
 * Shows a login screen filled from the shared MyApplication.logare1. While
 * MyApplication.first_start is still false, onCreate starts MyService, replaces logare1 with the
 * JSON record that loadDB returns under "login", and may log in automatically; it then sets the
 * flag to true. The host button copies the typed fields into logare1 and hands over to
 * HostActivity. The login button runs exec_login, which checks the fields, updates logare1, wraps
 * a LoginModel in a ticket_group and passes it to DoPost.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanieltickets.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoPost
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyService
import com.lanrorel.prosoftdanieltickets.claseDeLucru.loadDB
import com.lanrorel.prosoftdanieltickets.claseDeLucru.msg
import com.lanrorel.prosoftdanieltickets.databinding.ActivityMainBinding
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; every later use goes through !!, so nothing may touch it before
     * onCreate has run.
     */
    var binding: ActivityMainBinding? = null

    var logare_tosave= logare("","","",false)

    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ", "login mainact")
    }
    override fun onRestart() {
        super.onRestart()
        // When the activity comes back to the foreground, the host label is refreshed from
        // logare1, since logare1 may have been changed in the meantime; "specificati host" is the
        // placeholder that exec_login treats as no host chosen.
        if(MyApplication.logare1.host.trim().length>0)
        {
            binding!!.btnHost.text = MyApplication.logare1.host
        }
        else
        {
            binding!!.btnHost.text = "specificati host"
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater);
        setContentView(binding!!.root)

        binding!!.lblvers.text = MyApplication.versiune;

            if(MyApplication.first_start==false) {
                val intService = Intent(applicationContext, MyService::class.java);
                applicationContext.startService(intService)
                val json_login = loadDB(this, this,"login")
                if(json_login != null)
                {
                        try {
                            // If the stored JSON does not decode, the exception is swallowed and
                            // logare1 keeps its previous value.
                            MyApplication.logare1 = Json.decodeFromString<logare>(json_login)
                        } catch (e: Exception) {

                        }

                }


            }

            binding!!.txtUsername.setText(MyApplication.logare1.user_name)
            try {
                // The stored password is kept encrypted; if decryption throws, for example on an
                // empty or damaged value, the field is left blank.
                binding!!.txtPassword.setText(CryptoHelper.decrypt(MyApplication.logare1.user_psw))
            } catch (e: Exception) {
                binding!!.txtPassword.setText("")
            }
            if(MyApplication.logare1.host.trim().length>0)
            {
                binding!!.btnHost.text = MyApplication.logare1.host
            }
            else
            {
                binding!!.btnHost.text = "specificati host"
            }
        if (MyApplication.logare1.save_psw)
        {
            binding!!.tineminte.isChecked = true
        }
        else
        {
            binding!!.tineminte.isChecked = false
        }

            binding!!.btnHost.setOnClickListener {

                // Saves the unsent form into the shared logare1 so it holds the typed values when
                // HostActivity opens; finish() then removes this screen from the back stack.
                MyApplication.logare1.user_name = binding!!.txtUsername.text.toString()
                MyApplication.logare1.user_psw =
                    CryptoHelper.encrypt(binding!!.txtPassword.text.toString())
                MyApplication.logare1.host = binding!!.btnHost.text.toString()
                MyApplication.logare1.save_psw = binding!!.tineminte.isChecked
                val intent = Intent(this@MainActivity, HostActivity::class.java).apply { }
                startActivity(intent)
                finish()
            }


            binding!!.btnLogin.setOnClickListener {
                exec_login()
            }
        // auto-login on the first start when the password was remembered
        if(binding!!.tineminte.isChecked && MyApplication.first_start== false)
        {
            exec_login()
        }
        MyApplication.first_start = true

        }

    /**
     * Checks the form, records the credentials in logare1 and sends a login request.
     */
    fun exec_login()
    {
        var psw= ""
        try {
            // If encryption throws, psw stays "", and that empty value is then what goes into the
            // LoginModel and, when remembered, into logare1.
            psw = CryptoHelper.encrypt(binding!!.txtPassword.text.toString())
        }catch (E:Exception)
        {
        }


        // All three inputs must be set, and the host must not be the placeholder text; otherwise
        // only the error message is shown.
        if(binding!!.btnHost.text.toString() != "specificati host" && binding!!.txtPassword.text.toString() != "" && binding!!.txtUsername.text.toString() != "") {
            MyApplication.logare1.user_name = binding!!.txtUsername.text.toString()
            MyApplication.logare1.host = binding!!.btnHost.text.toString()

            // The encrypted password is kept in logare1 only when the remember box is checked;
            // otherwise the stored copy is cleared and save_psw is false.
            if(binding!!.tineminte.isChecked)
            {
                MyApplication.logare1.save_psw = true
                MyApplication.logare1.user_psw = psw
            }
            else
            {
                MyApplication.logare1.save_psw = false
                MyApplication.logare1.user_psw = ""
            }

            val tick_logare = ticket_group()

            tick_logare.login = LoginModel(
                0,
                binding!!.txtUsername.text.toString(),
                psw,
                binding!!.btnHost.text.toString(),
                true
            )
            // messegeRequest is nullable, so the LOGIN operation type is set only when the
            // ticket_group has created one.
            tick_logare.messegeRequest?.tip = tip_operatie.LOGIN.toString()

            DoPost(tick_logare,this, this).execute()

        }
        else
        {
            msg(this,"Date incorecte: username, paswword sau host!")
        }

    }
}
