package com.example.administrator.lefangtong.bean;

/** Declared by ParticlarFragment and never filled; no member is read. */
public class HouseParticlarsPoTwo {
}
