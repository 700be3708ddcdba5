package com.bridarex.bluetooth.ble;

import android.bluetooth.le.ScanSettings;

import app.util.BleLog;

import java.io.Serializable;
import java.util.UUID;

/**
 * 蓝牙库配置参数
 *
 */
public class BleParams implements Serializable {

    /**
     * 过滤设备名称
     */
    public String filterName;
    /**
     * service uuid
     */
    public UUID UUID_SERVICE = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    /**
     * 蓝牙发命令特征uuid
     */
    public UUID UUID_WRITE_CHARACTERISTIC = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    /**
     * 通知特征uuid
     */
    public UUID UUID_NOTIFICATION_CHARACTERISTIC = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");

    /**
     * MTU大小
     */
    public int MTU = 512;
    /**
     * 是否打印日志
     */
    public boolean logBleEnable = false;
    /**
     * 日志TAG
     */
    public String logTAG = BleLog.tag;
    /**
     * 扫描到目标设备后是否停止扫描
     */
    public boolean isScanTargetStop = false;
    /**
     * 设置名称过滤方式
     */
    public FilterNameType filterNameType = FilterNameType.FULL;
    /**
     * 指令发送失败重发次数
     */
    public int writeDataRetryCount = 10;
    /**
     * 是否启用读取数据
     */
    public boolean enableReadData = true;
    /**
     * 是否在往特征UUID写数据之后调用读取蓝牙数据
     */
    public boolean startReadDataAfterWrite = false;
    /**
     * 是否过滤相同的读取数据信息
     */
    public boolean filterSameReadData = false;
    
    // 扫描与连接功能参数
    /**
     * 是否在开始扫描前清空历史设备Map
     */
    public boolean clearDeviceMapOnScanStart = true;
    /**
     * 扫描设备缓存超时时间（毫秒）
     */
    public long scanDeviceCacheTimeoutMs = 0;
    
    /**
     * CCCD（客户端特征配置描述符）设置成功后的延迟间隔（毫秒）
     */
    public long cccdStabilizationDelay = 450;
    
    /**
     * 重新发送指令的延迟间隔（毫秒）
     */
    public long writeRetryDelay = 300;
    
    /**
     * WRITE_TYPE_NO_RESPONSE写操作的延迟间隔（毫秒）
     */
    public long writeNoResponseDelay = 200;
    
    /**
     * WRITE_TYPE_DEFAULT写操作的延迟间隔（毫秒）
     */
    public long writeDefaultDelay = 100;
    
    /**
     * 无响应分包发送的延迟间隔（毫秒）
     */
    public long fragmentationNoResponseDelay = 100;
    
    /**
     * 分包单包发送的延迟（毫秒）
     */
    public long fragmentationDefaultDelay = 50;
    
    /**
     * 设备连接超时时间（毫秒）
     */
    public long connectTimeout = 10000;
    
    /**
     * 设备断开连接超时时间（毫秒）
     */
    public long disconnectTimeout = 5000;
    
    /**
     * 服务发现超时时间（毫秒）
     */
    public long serviceDiscoveryTimeout = 10000;
    
    /**
     * 是否启用连接失败重试
     */
    public boolean enableConnectRetry = true;
    
    /**
     * 连接失败重试次数
     */
    public int connectRetryCount = 3;
    
    /**
     * 是否启用扫描频率限制
     * 默认关闭
     */
    public boolean enableScanRateLimit = false;
    
    /**
     * 扫描频率限制时间窗口（毫秒）
     */
    public long scanWindowSizeMs = 30 * 1000; // 30秒
    
    /**
     * 扫描频率限制时间窗口内最大扫描次数
     */
    public int maxScanCountPerWindow = 5;
    
    /**
     * 单次扫描周期（毫秒）
     */
    public long scanPeriodMs = 10 * 1000; // 10秒
    
    /**
     * 扫描休息间隔（毫秒）
     */
    public long scanRestPeriodMs = 1000; // 1秒
    
    /**
     * 扫描频率限制的基础延迟（毫秒）
     */
    public long scanRateLimitBaseDelayMs = 3 * 1000; // 3秒
    
    /**
     * 扫描模式：SCAN_MODE_LOW_LATENCY（低延迟扫描模式）
     */
    public int scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
}
