package com.example.leadstatistics.service;

// Marker interface for the statistics service.
public interface StatisticsService2 {

}
