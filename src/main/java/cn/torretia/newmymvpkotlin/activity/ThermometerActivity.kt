/*
 * Shows a temperature reading and a progress bar, taking the reading from the first source that is
 * available. The device's ambient temperature sensor is tried first. Without one, a located city
 * is sent to the presenter for weather, and failed location falls back to battery-change
 * broadcasts. Sensor events, the presenter's success result and the receiver callback all go
 * through `setThermometer`. `isReceiver` records whether the battery receiver was registered, so
 * `onDestroy` only unregisters what was actually registered.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ActivityThermometerBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.presenter.HomePresenter
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.ThermometerReceiver

import com.tmg.compass.tool.data.LocationData

class ThermometerActivity : BaseMVPActivity<ActivityThermometerBinding, WeatherBean, HomePresenter>(),
    SensorEventListener {

    /**
     * Built eagerly but only registered on the battery fallback paths. Each broadcast it decodes
     * is passed to `setThermometer`.
     */
    private val thermometerReceiver =
        ThermometerReceiver(DataCallCustom { temperature: Double ->
            setThermometer(temperature)
        })
    private var sensorManager: SensorManager? = null
    private var thermometer: Sensor? = null
    /**
     * Set before every battery-receiver registration. `unregisterReceiver` throws
     * `IllegalArgumentException` for a receiver that was never registered.
     */
    private var isReceiver = false
    override fun initData() {
        getSensorManager()
    }

    /**
     * A message from the presenter instead of weather data switches this screen to the battery
     * temperature.
     */
    override fun getMessage(message: String) {
        isReceiver = true
        registerReceiver(thermometerReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun getSuccessful(data: WeatherBean) {
        // The weather bean's `temp` is converted to a `Double` so it shares the display path with
        // the sensor value.
        setThermometer(data.temp.toDouble())
    }

    private fun getSensorManager() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        thermometer = sensorManager?.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
        if (thermometer == null || sensorManager == null) {
            // No temperature sensor: fall back to the local weather, then to the battery temperature
            ImageTool.getLocationData(this, DataCallCustom { obj: LocationData ->
                if (obj.isSucceed()) {
                    // The presenter answers through `getSuccessful` or `getMessage`.
                    presenter.startGetData(obj.city)
                } else {
                    isReceiver = true
                    registerReceiver(thermometerReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                }
            })
        } else {
            sensorManager?.registerListener(this, thermometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onResume() {
        super.onResume()
        if (thermometer != null && sensorManager != null) {
            sensorManager?.registerListener(
                this,
                thermometer,
                SensorManager.SENSOR_DELAY_NORMAL,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while the screen is hidden. `onResume` registers the listener again
        // only when a sensor was found.
        sensorManager?.unregisterListener(this)
    }

    override fun onDestroy() {
        if (isReceiver) {
            unregisterReceiver(thermometerReceiver)
        }
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        // For `TYPE_AMBIENT_TEMPERATURE`, `values[0]` is the room temperature in degrees Celsius.
        setThermometer(event.values[0].toDouble())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun setThermometer(temperatureValue: Double) {
        binding.tvTemperature.text = "$temperatureValue°"
        // The bar is offset by 10, so -10° shows as 0 and 25.7° truncates to 25, which shows as
        // 35.
        binding.pbProgressBar.progress = temperatureValue.toInt() + 10
    }
}
