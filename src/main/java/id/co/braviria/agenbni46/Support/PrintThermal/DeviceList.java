package id.co.braviria.agenbni46.Support.PrintThermal;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Lists the paired Bluetooth devices and connects to the printer the user taps. The connected
 * socket is kept in a static field for the caller to take with getSocket() once this activity
 * has returned its result (RESULT_OK with the device address as EXTRA_DEVICE_ADDRESS).
 */
public class DeviceList extends Activity {

    /** Serial Port Profile, the RFCOMM service that Bluetooth thermal printers offer. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    private static final int REQUEST_ENABLE_BT = 1;

    private static BluetoothSocket socket;

    private BluetoothAdapter bluetoothAdapter;
    private final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> listAdapter;

    /** The socket of the last printer connected here, or null if none has been. */
    public static BluetoothSocket getSocket() {
        return socket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pilih Printer");
        setResult(RESULT_CANCELED);

        ListView listView = new ListView(this);
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(devices.get(position));
            }
        });
        setContentView(listView);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "Bluetooth tidak tersedia", Toast.LENGTH_SHORT).show();
            finish();
        } else if (!bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            listPairedDevices();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                listPairedDevices();
            } else {
                Toast.makeText(this, "Bluetooth tidak aktif", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void listPairedDevices() {
        devices.clear();
        listAdapter.clear();
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            devices.add(device);
            listAdapter.add(device.getName() + "\n" + device.getAddress());
        }
        if (devices.isEmpty()) {
            Toast.makeText(this, "Tidak ada perangkat yang terhubung", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Connecting blocks, so it runs off the UI thread. On success the old socket is closed, the new
     * one stored and the activity finishes; on failure it stays open for another choice.
     */
    private void connect(final BluetoothDevice device) {
        Toast.makeText(this, "Menghubungkan ke " + device.getName(), Toast.LENGTH_SHORT).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket newSocket = null;
                try {
                    bluetoothAdapter.cancelDiscovery();
                    newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    newSocket.connect();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeQuietly(newSocket);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DeviceList.this, "Gagal terhubung ke printer", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                if (socket != null && socket != newSocket) {
                    closeQuietly(socket);
                }
                socket = newSocket;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent result = new Intent();
                        result.putExtra(EXTRA_DEVICE_ADDRESS, device.getAddress());
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
            }
        }).start();
    }

    private static void closeQuietly(BluetoothSocket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
